/*
 * Binds the fragment_change_club layout to typed fields: inflate inflates it and bind finds the
 * clubsRecyclerView, the LoadingView and the MaterialToolbar under a ConstraintLayout root.
 * Lookups run in that order and stop at the first missing id, which is reported in a
 * NullPointerException.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentLannoVelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView clubsRecyclerView;

  /**
   * Project-specific LoadingView; the lookup casts to it, so a view of another class under this id
   * throws ClassCastException.
   */
  public final LoadingView loadingView;

  public final MaterialToolbar toolbar;

  private FragmentLannoVelBinding(ConstraintLayout rootView,
      RecyclerView clubsRecyclerView, LoadingView loadingView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clubsRecyclerView = clubsRecyclerView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLannoVelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout inflated is fragment_change_club, and its root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static FragmentLannoVelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_change_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLannoVelBinding bind(View rootView) {
    int id;
    // When a lookup finds nothing, the break skips construction and leaves id at that lookup's
    // value; toolbar is checked last, so a layout missing both the RecyclerView and the toolbar
    // reports clubsRecyclerView.
    missingId: {
      id = ResourceIds.clubsRecyclerView;
      RecyclerView clubsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (clubsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLannoVelBinding((ConstraintLayout) rootView, clubsRecyclerView,
          loadingView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
