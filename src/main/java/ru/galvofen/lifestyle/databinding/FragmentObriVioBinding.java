/*
 * Inflates or wraps the fragment_trainer_clubs layout and exposes its clubs RecyclerView and
 * toolbar as final fields. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when both are present; otherwise it throws
 * with the resource name of the first id it could not find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentObriVioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView clubsRecycler;

  public final MaterialToolbar toolbar;

  private FragmentObriVioBinding(LinearLayout rootView, RecyclerView clubsRecycler,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubsRecycler = clubsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root gets no layout params from a container and
   * stays detached.
   */
  public static FragmentObriVioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentObriVioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a given
    // parent only supplies layout params here, and attaching happens below. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_trainer_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentObriVioBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentObriVioBinding((LinearLayout) rootView, clubsRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
