/*
 * Binds the fragment_trainers layout to twelve typed fields under a ConstraintLayout root: a
 * search edit text with its clear image and a ConstraintLayout Group, a club text, a ChipsView
 * filter, hint and onboarding views, a progress view, a trainers RecyclerView, the
 * emptyObjectivesView and emptyTrainersView views, and a toolbar. inflate produces the root and
 * passes it to bind. bind checks each id in the same order as the field declarations and
 * constructs the holder only after all twelve are found; otherwise it throws with the first
 * missing resource name. Fields are final and assigned once, so they keep the references found at
 * bind time.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.HintView;
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView;
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView;
import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentTrainersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView clearSearchViewImage;

  public final MaterialTextView clubText;

  public final EmptyWelbeLiaView emptyObjectivesView;

  public final EmptyContentView emptyTrainersView;

  public final ChipsView filterView;

  public final HintView hintView;

  public final OnboardingToFeatureView onboardingView;

  public final WorldClassProgressView progressBar;

  public final RecyclerView recyclerTrainers;

  /**
   * A ConstraintLayout Group is a helper that is itself a child View with an id, so it is found
   * and cast like the other children.
   */
  public final Group searchGroup;

  public final TextInputEditText searchViewEditText;

  public final MaterialToolbar toolbar;

  private FragmentTrainersBinding(ConstraintLayout rootView, ImageView clearSearchViewImage,
      MaterialTextView clubText, EmptyWelbeLiaView emptyObjectivesView,
      EmptyContentView emptyTrainersView, ChipsView filterView, HintView hintView,
      OnboardingToFeatureView onboardingView, WorldClassProgressView progressBar,
      RecyclerView recyclerTrainers, Group searchGroup, TextInputEditText searchViewEditText,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clearSearchViewImage = clearSearchViewImage;
    this.clubText = clubText;
    this.emptyObjectivesView = emptyObjectivesView;
    this.emptyTrainersView = emptyTrainersView;
    this.filterView = filterView;
    this.hintView = hintView;
    this.onboardingView = onboardingView;
    this.progressBar = progressBar;
    this.recyclerTrainers = recyclerTrainers;
    this.searchGroup = searchGroup;
    this.searchViewEditText = searchViewEditText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the returned root is detached and has no
   * container layout params.
   */
  public static FragmentTrainersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrainersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. A non-null parent
    // only supplies layout params until addView runs below.
    View root = inflater.inflate(LayoutIds.fragment_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrainersBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break carries the exact view that failed.
      // For example, with only the toolbar missing, all eleven earlier checks pass and id ends as
      // ResourceIds.toolbar.
      id = ResourceIds.clearSearchViewImage;
      ImageView clearSearchViewImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (clearSearchViewImage == null) {
        break missingId;
      }

      id = ResourceIds.clubText;
      MaterialTextView clubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      id = ResourceIds.emptyObjectivesView;
      EmptyWelbeLiaView emptyObjectivesView = (EmptyWelbeLiaView) ViewBindings.findChildViewById(id, rootView);
      if (emptyObjectivesView == null) {
        break missingId;
      }

      id = ResourceIds.emptyTrainersView;
      EmptyContentView emptyTrainersView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyTrainersView == null) {
        break missingId;
      }

      id = ResourceIds.filterView;
      ChipsView filterView = (ChipsView) ViewBindings.findChildViewById(id, rootView);
      if (filterView == null) {
        break missingId;
      }

      id = ResourceIds.hintView;
      HintView hintView = (HintView) ViewBindings.findChildViewById(id, rootView);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.onboardingView;
      OnboardingToFeatureView onboardingView = (OnboardingToFeatureView) ViewBindings.findChildViewById(id, rootView);
      if (onboardingView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.recyclerTrainers;
      RecyclerView recyclerTrainers = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerTrainers == null) {
        break missingId;
      }

      id = ResourceIds.searchGroup;
      // If the id resolves to a view of another type, the cast throws ClassCastException rather
      // than reporting a missing view.
      Group searchGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (searchGroup == null) {
        break missingId;
      }

      id = ResourceIds.searchViewEditText;
      TextInputEditText searchViewEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (searchViewEditText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The root cast ties this binding to a layout
      // whose top view is a ConstraintLayout.
      return new FragmentTrainersBinding((ConstraintLayout) rootView, clearSearchViewImage,
          clubText, emptyObjectivesView, emptyTrainersView, filterView, hintView, onboardingView,
          progressBar, recyclerTrainers, searchGroup, searchViewEditText, toolbar);
    }
    // The message uses the resource name rather than the integer id, so the failing view can be
    // read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
