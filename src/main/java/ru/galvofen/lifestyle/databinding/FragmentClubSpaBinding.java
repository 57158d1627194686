/*
 * Binds the fragment_club_spa layout, rooted in a ConstraintLayout, to an empty-content view and a
 * RecyclerView. Both inflate overloads inflate the layout and delegate to bind. bind looks up the
 * two children in that order and throws a NullPointerException naming the first one missing, so a
 * returned binding never holds null.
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

import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentClubSpaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the project's EmptyContentView type, bound by the shared emptyContentView id that
   * other bindings here also use.
   */
  public final EmptyContentView emptyContentView;

  public final RecyclerView spaRecycler;

  private FragmentClubSpaBinding(ConstraintLayout rootView,
      EmptyContentView emptyContentView, RecyclerView spaRecycler) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.spaRecycler = spaRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClubSpaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubSpaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_club_spa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubSpaBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The empty-content view is checked first. If it is missing, spaRecycler is not searched and
      // the error names emptyContentView.
      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.spaRecycler;
      RecyclerView spaRecycler = ViewBindings.findChildViewById(id, rootView);
      if (spaRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentClubSpaBinding((ConstraintLayout) rootView, emptyContentView, spaRecycler);
    }
    // id holds the resource of the failed lookup, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
