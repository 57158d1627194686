/*
 * Binds the fragment_change_clubs layout: an apply button, a clubs list, a constraint Group, a
 * shimmer layout, a description text and a toolbar under a ConstraintLayout root. inflate builds
 * the tree and bind looks up all six children by id in declaration order, failing with a
 * NullPointerException that names the first id it cannot find. Every public field is final and set
 * once through the private constructor, so a binding always refers to the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentMivaDexBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * PrimaryLoadingButton is a project view; the lookup casts to it, so another view type under
   * applyButton throws ClassCastException.
   */
  public final PrimaryLoadingButton applyButton;

  public final RecyclerView clubsRecyclerView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so changing it affects those views together.
   */
  public final Group contentGroup;

  public final ShimmerFrameLayout contentShimmer;

  public final MaterialTextView descriptionText;

  public final MaterialToolbar toolbar;

  private FragmentMivaDexBinding(ConstraintLayout rootView,
      PrimaryLoadingButton applyButton, RecyclerView clubsRecyclerView,
      Group contentGroup, ShimmerFrameLayout contentShimmer,
      MaterialTextView descriptionText, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clubsRecyclerView = clubsRecyclerView;
    this.contentGroup = contentGroup;
    this.contentShimmer = contentShimmer;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMivaDexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_change_clubs; with attachToParent true the root is then added to parent,
   * which must not be null.
   */
  public static FragmentMivaDexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_change_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMivaDexBinding bind(View rootView) {
    int id;
    // Before every lookup id is set to the id being searched, so a break leaves it pointing at the
    // missing view; for instance, a missing contentShimmer stops binding after three successful
    // lookups and reports contentShimmer's name.
    missingId: {
      id = ResourceIds.applyButton;
      PrimaryLoadingButton applyButton =
          (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.clubsRecyclerView;
      RecyclerView clubsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (clubsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMivaDexBinding((ConstraintLayout) rootView, applyButton,
          clubsRecyclerView, contentGroup, contentShimmer, descriptionText, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
