/*
 * Gives typed access to the views of the appointment service details layout. Either inflate
 * overload inflates LayoutIds.fragment_appointment_service_details and passes the root to bind.
 * bind looks up fifteen child views by id in a fixed order, casting most of them to their widget
 * classes, and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was not found. The binding
 * keeps only final references, so each instance belongs to one inflated view tree.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.ExpandableTextView;
import ru.galvofen.lifestyle.presentation.common.customview.InfoChipsView;
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

/**
 * Callers read the child views straight from the public final fields; the root stays private
 * behind getRoot.
 */
public final class FragmentAppointmentServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLoadingButton appointmentButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final ExpandableTextView descriptionExpandableText;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without a cast, and the
   * lookup cannot fail on the view's class.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialTextView enrollmentUnavailableHintText;

  @NonNull
  public final MaterialTextView importantInfoDescriptionText;

  @NonNull
  public final MaterialTextView importantInfoTitleText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView noServiceEntriesText;

  @NonNull
  public final PhotosView photosView;

  @NonNull
  public final RelevantUserObjectivesView relevantObjectivesView;

  /**
   * Like dividerView, this is a plain View: its lookup can fail only by the view being absent.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final InfoChipsView serviceTagsView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, which null-checks every view first; here the references are just
   * copied into fields.
   */
  private FragmentAppointmentServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLoadingButton appointmentButton, @NonNull ScrollView contentScroll,
      @NonNull ExpandableTextView descriptionExpandableText, @NonNull View dividerView,
      @NonNull MaterialTextView enrollmentUnavailableHintText,
      @NonNull MaterialTextView importantInfoDescriptionText,
      @NonNull MaterialTextView importantInfoTitleText, @NonNull LoadingView loadingView,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView noServiceEntriesText,
      @NonNull PhotosView photosView, @NonNull RelevantUserObjectivesView relevantObjectivesView,
      @NonNull View separatorView, @NonNull InfoChipsView serviceTagsView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appointmentButton = appointmentButton;
    this.contentScroll = contentScroll;
    this.descriptionExpandableText = descriptionExpandableText;
    this.dividerView = dividerView;
    this.enrollmentUnavailableHintText = enrollmentUnavailableHintText;
    this.importantInfoDescriptionText = importantInfoDescriptionText;
    this.importantInfoTitleText = importantInfoTitleText;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.noServiceEntriesText = noServiceEntriesText;
    this.photosView = photosView;
    this.relevantObjectivesView = relevantObjectivesView;
    this.separatorView = separatorView;
    this.serviceTagsView = serviceTagsView;
    this.toolbar = toolbar;
  }

  /**
   * Always hands back the root given to the constructor, typed as ConstraintLayout to match the
   * cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; false defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(LayoutIds.fragment_appointment_service_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent to avoid a
      // NullPointerException here.
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentServiceDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the missing view; the return at the
    // end is reached only when all fifteen views were found. Because the lookups run top to
    // bottom, if photosView and toolbar are both missing, the error names photosView.
    missingId: {
      id = ResourceIds.appointmentButton;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      PrimaryLoadingButton appointmentButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (appointmentButton == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.descriptionExpandableText;
      ExpandableTextView descriptionExpandableText = (ExpandableTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionExpandableText == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // No cast here, unlike most lookups, matching the plain View field type.
      View dividerView = ViewBindings.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.enrollmentUnavailableHintText;
      MaterialTextView enrollmentUnavailableHintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (enrollmentUnavailableHintText == null) {
        break missingId;
      }

      id = ResourceIds.importantInfoDescriptionText;
      MaterialTextView importantInfoDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (importantInfoDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.importantInfoTitleText;
      MaterialTextView importantInfoTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (importantInfoTitleText == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.noServiceEntriesText;
      MaterialTextView noServiceEntriesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (noServiceEntriesText == null) {
        break missingId;
      }

      id = ResourceIds.photosView;
      PhotosView photosView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (photosView == null) {
        break missingId;
      }

      id = ResourceIds.relevantObjectivesView;
      RelevantUserObjectivesView relevantObjectivesView = (RelevantUserObjectivesView) ViewBindings.findChildViewById(id, rootView);
      if (relevantObjectivesView == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.serviceTagsView;
      InfoChipsView serviceTagsView = (InfoChipsView) ViewBindings.findChildViewById(id, rootView);
      if (serviceTagsView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root is cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new FragmentAppointmentServiceDetailsBinding((ConstraintLayout) rootView,
          appointmentButton, contentScroll, descriptionExpandableText, dividerView,
          enrollmentUnavailableHintText, importantInfoDescriptionText, importantInfoTitleText,
          loadingView, nameText, noServiceEntriesText, photosView, relevantObjectivesView,
          separatorView, serviceTagsView, toolbar);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
