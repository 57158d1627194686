/*
 * Gives typed access to the required views of the favorites fragment layout: a shimmer
 * placeholder, an empty-state view, a recycler and a toolbar under a ConstraintLayout root. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind finds
 * each child by id and either builds the holder or throws an exception naming the view it could
 * not find. All fields are final and set once, so a binding reflects the view tree it was built
 * from.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final EmptyContentView emptyFavoritesView;

  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout contentShimmer, @NonNull EmptyContentView emptyFavoritesView,
      @NonNull RecyclerView favoritesRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.emptyFavoritesView = emptyFavoritesView;
    this.favoritesRecycler = favoritesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.emptyFavoritesView;
      EmptyContentView emptyFavoritesView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyFavoritesView == null) {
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

      // Reached only once all four lookups succeed; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, contentShimmer,
          emptyFavoritesView, favoritesRecycler, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
