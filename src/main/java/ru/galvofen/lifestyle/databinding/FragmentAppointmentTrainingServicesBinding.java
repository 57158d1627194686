/*
 * Binds the training services appointment layout to twelve typed view references plus its
 * ConstraintLayout root. The inflate overloads create the view hierarchy and pass it to bind. bind
 * looks up each child in a fixed order, and the first one it can't find aborts the whole binding
 * with a NullPointerException naming that resource. Callers either receive a binding whose fields
 * all point at live views, or an exception; there is no partial result.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.HintView;
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView;
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView;
import ru.galvofen.lifestyle.ui.view.ChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentAppointmentTrainingServicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView clubText;

  public final EmptyContentView emptyContentView;

  public final EmptyWelbeLiaView emptyObjectivesView;

  public final ChipsView filterView;

  public final HintView hintView;

  public final LoadingView loadingView;

  public final OnboardingToFeatureView onboardingView;

  /**
   * Declared as a plain View, so no widget type is required of this element; any view carrying the
   * id satisfies bind.
   */
  public final View separatorView;

  public final RecyclerView servicesRecycler;

  public final TabLayout servicesTypesTabs;

  public final ImageView toolbarNavigationImage;

  public final MaterialTextView toolbarText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentAppointmentTrainingServicesBinding(ConstraintLayout rootView,
      MaterialTextView clubText, EmptyContentView emptyContentView,
      EmptyWelbeLiaView emptyObjectivesView, ChipsView filterView,
      HintView hintView, LoadingView loadingView,
      OnboardingToFeatureView onboardingView, View separatorView,
      RecyclerView servicesRecycler, TabLayout servicesTypesTabs,
      ImageView toolbarNavigationImage, MaterialTextView toolbarText) {
    this.rootView = rootView;
    this.clubText = clubText;
    this.emptyContentView = emptyContentView;
    this.emptyObjectivesView = emptyObjectivesView;
    this.filterView = filterView;
    this.hintView = hintView;
    this.loadingView = loadingView;
    this.onboardingView = onboardingView;
    this.separatorView = separatorView;
    this.servicesRecycler = servicesRecycler;
    this.servicesTypesTabs = servicesTypesTabs;
    this.toolbarNavigationImage = toolbarNavigationImage;
    this.toolbarText = toolbarText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppointmentTrainingServicesBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The resulting root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAppointmentTrainingServicesBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. bind then
    // searches inside that root rather than inside the parent.
    View root = inflater.inflate(LayoutIds.fragment_appointment_training_services, parent, false);
    // A true flag with a null parent fails on this call, so parent is required whenever attachment
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppointmentTrainingServicesBinding bind(View rootView) {
    int id;
    // Each null check breaks to just after this block, where id names the view that was being
    // sought. Skipping the return is what makes the throw below reachable.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both hintView and
      // toolbarText are absent, the error names hintView, because it is checked first.
      id = ResourceIds.clubText;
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

      id = ResourceIds.separatorView;
      // No cast here, unlike the other lookups, because the field type is View itself.
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.servicesRecycler;
      RecyclerView servicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.servicesTypesTabs;
      TabLayout servicesTypesTabs = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (servicesTypesTabs == null) {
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

      // The root cast comes after all lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only once every child was found.
      return new FragmentAppointmentTrainingServicesBinding((ConstraintLayout) rootView, clubText,
          emptyContentView, emptyObjectivesView, filterView, hintView, loadingView, onboardingView,
          separatorView, servicesRecycler, servicesTypesTabs, toolbarNavigationImage, toolbarText);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view
    // readably rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
