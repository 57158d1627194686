/*
 * Binds the layout_favorites_list layout, a ConstraintLayout holding a shimmer container, a
 * RecyclerView and a toolbar, to typed final fields. Both inflate overloads create the tree and
 * pass it to bind, which finds the three children in order and constructs the binding only when
 * all exist. The first missing child raises a NullPointerException with its resource name.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutFavoritesListBinding implements ViewBinding {
  /**
   * Root of the screen layout; bind casts the given view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library, found under ResourceIds.contentShimmer.
   */
  public final ShimmerFrameLayout contentShimmer;

  /**
   * The list view found under ResourceIds.favoritesRecycler; this binding does not set its adapter
   * or layout manager.
   */
  public final RecyclerView favoritesRecycler;

  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutFavoritesListBinding(ConstraintLayout rootView, ShimmerFrameLayout contentShimmer,
      RecyclerView favoritesRecycler, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.favoritesRecycler = favoritesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFavoritesListBinding inflate(LayoutInflater inflater) {
    // Detached inflation; no parent is available to set the root's layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutFavoritesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that attaching is done only by the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches contentShimmer, favoritesRecycler, then toolbar; if favoritesRecycler is absent the
   * message names it and toolbar is never searched.
   */
  public static LayoutFavoritesListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.favoritesRecycler;
      RecyclerView favoritesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (favoritesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutFavoritesListBinding((ConstraintLayout) rootView, contentShimmer, favoritesRecycler, toolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
