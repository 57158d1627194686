/*
 * Binds the fragment_club_detailed_info layout, whose root must be a ConstraintLayout, to a
 * RecyclerView and a MaterialToolbar. Both inflate overloads inflate the layout and delegate to
 * bind. bind looks up the two children in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class FragmentClubDetailedInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView detailedInfoRecycler;

  public final MaterialToolbar toolbar;

  private FragmentClubDetailedInfoBinding(ConstraintLayout rootView,
      RecyclerView detailedInfoRecycler, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.detailedInfoRecycler = detailedInfoRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClubDetailedInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubDetailedInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens in the next step and requires
    // a non-null parent when the flag is true.
    View root = inflater.inflate(LayoutIds.fragment_club_detailed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubDetailedInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // If the recycler is missing, the toolbar is never looked up, and the error names the
    // recycler's id.
    missingId: {
      id = ResourceIds.detailedInfoRecycler;
      RecyclerView detailedInfoRecycler = ViewBindings.findChildViewById(id, rootView);
      if (detailedInfoRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentClubDetailedInfoBinding((ConstraintLayout) rootView, detailedInfoRecycler,
          toolbar);
    }
    // id still holds whichever lookup failed last, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
