/*
 * Binds the fragment_trainers_clubs layout, exposing its clubs RecyclerView and toolbar. The
 * inflate overloads create the root detached, attach it to the parent only when asked, and pass it
 * to bind. bind resolves the recycler and then the toolbar, and throws naming the first one it
 * cannot find.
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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of fragment_trainers_clubs. Its root is a ConstraintLayout, unlike
 * FragmentObriVioBinding, so the two are not interchangeable.
 */
public final class FragmentTrainersClubsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView clubsRecycler;

  public final MaterialToolbar toolbar;

  private FragmentTrainersClubsBinding(ConstraintLayout rootView, RecyclerView clubsRecycler,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubsRecycler = clubsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root comes back detached and without parent layout params.
   */
  public static FragmentTrainersClubsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrainersClubsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the layout root is returned; the optional addView below is
    // the only place the root joins parent, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(LayoutIds.fragment_trainers_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrainersClubsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // clubsRecycler is checked first, so if both views are absent the message names the
      // recycler's id.
      id = ResourceIds.clubsRecycler;
      RecyclerView clubsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (clubsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new FragmentTrainersClubsBinding((ConstraintLayout) rootView, clubsRecycler, toolbar);
    }
    // id holds whichever of the two lookups failed, turned into its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
