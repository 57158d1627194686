/*
 * Binds the fragment_clubs layout: inflate builds the tree and hands its root to bind. bind
 * requires the clubs list and the toolbar and returns both with the ConstraintLayout root, or
 * throws naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class ClubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clubsRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  public ClubsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView clubsRecycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubsRecycler = clubsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // clubs_recycler is checked first, so with both views absent the message names it rather than
    // toolbar.
    missingId: {
      id = ViewIds.clubs_recycler;
      RecyclerView clubsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (clubsRecycler == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ClubsBinding((ConstraintLayout) rootView, clubsRecycler, toolbar);
    }
    // id is the ID whose lookup returned null; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
