/*
 * Gives typed access to the spa services screen layout. Its ten required children include a filter
 * chips view, hint and onboarding views, two empty-state views, a services RecyclerView and
 * toolbar widgets. inflate inflates LayoutIds.fragment_appointment_spa_services and delegates to
 * bind, which looks each child up by id in a fixed order and constructs the binding only after all
 * are found. The first id not found ends the search and is reported by resource name in a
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.HintView;
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView;
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView;
import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * The root is private behind getRoot; the ten children are public final fields that callers read
 * directly.
 */
public final class FragmentAppointmentSpaServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView clubText;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final EmptyWelbeLiaView emptyObjectivesView;

  @NonNull
  public final ChipsView filterView;

  @NonNull
  public final HintView hintView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final OnboardingToFeatureView onboardingView;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final ImageView toolbarNavigationImage;

  @NonNull
  public final MaterialTextView toolbarText;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentAppointmentSpaServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView clubText, @NonNull EmptyContentView emptyContentView,
      @NonNull EmptyWelbeLiaView emptyObjectivesView, @NonNull ChipsView filterView,
      @NonNull HintView hintView, @NonNull LoadingView loadingView,
      @NonNull OnboardingToFeatureView onboardingView, @NonNull RecyclerView servicesRecycler,
      @NonNull ImageView toolbarNavigationImage, @NonNull MaterialTextView toolbarText) {
    this.rootView = rootView;
    this.clubText = clubText;
    this.emptyContentView = emptyContentView;
    this.emptyObjectivesView = emptyObjectivesView;
    this.filterView = filterView;
    this.hintView = hintView;
    this.loadingView = loadingView;
    this.onboardingView = onboardingView;
    this.servicesRecycler = servicesRecycler;
    this.toolbarNavigationImage = toolbarNavigationImage;
    this.toolbarText = toolbarText;
  }

  /**
   * Always the root passed to the constructor, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentSpaServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentSpaServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's layout params; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_appointment_spa_services, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent causes a NullPointerException.
      parent.addView(root);
    }
    // If a child is missing, this throws after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentSpaServicesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block with id holding the missing view, so
    // reaching the return proves all ten were found. The first missing view in lookup order wins:
    // with filterView and servicesRecycler both absent, filterView is reported.
    missingId: {
      id = ResourceIds.clubText;
      // The cast throws ClassCastException if a view with this id is found but is not a
      // MaterialTextView.
      MaterialTextView clubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubText == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.emptyObjectivesView;
      EmptyWelbeLiaView emptyObjectivesView = (EmptyWelbeLiaView) ViewBindings.findChildViewById(id, rootView);
      if (emptyObjectivesView == null) {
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

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.onboardingView;
      OnboardingToFeatureView onboardingView = (OnboardingToFeatureView) ViewBindings.findChildViewById(id, rootView);
      if (onboardingView == null) {
        break missingId;
      }

      id = ResourceIds.servicesRecycler;
      RecyclerView servicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbarNavigationImage;
      ImageView toolbarNavigationImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (toolbarNavigationImage == null) {
        break missingId;
      }

      id = ResourceIds.toolbarText;
      MaterialTextView toolbarText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAppointmentSpaServicesBinding((ConstraintLayout) rootView, clubText,
          emptyContentView, emptyObjectivesView, filterView, hintView, loadingView, onboardingView,
          servicesRecycler, toolbarNavigationImage, toolbarText);
    }
    // Turns the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
