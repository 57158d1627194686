/*
 * Binds the view_grouped_user_activity layout, whose views are inflated straight into a
 * caller-supplied parent, and exposes seven typed children: a recycler, three buttons, a
 * price-with-status view, a text view and the layout holding the buttons. Unlike bindings that own
 * their root, the root here is the parent itself, so getRoot returns the caller's ViewGroup.
 * inflate adds the layout's views to parent and then runs bind on parent. bind finds each child by
 * id and throws on the first one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.PriceWithStatusView;

public final class ViewGroupedUserActivityBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; through inflate this is the parent, so it is typed as plain
   * View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView activitiesRecycler;

  @NonNull
  public final MaterialButton activityEnrollStatus;

  @NonNull
  public final MaterialButton activityPaymentButton;

  @NonNull
  public final PriceWithStatusView activityPriceWithPaymentStatus;

  @NonNull
  public final MaterialTextView activityTimeAndDrawablesText;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialButton trainingCancelEnrollmentButton;

  private ViewGroupedUserActivityBinding(@NonNull View rootView,
      @NonNull RecyclerView activitiesRecycler, @NonNull MaterialButton activityEnrollStatus,
      @NonNull MaterialButton activityPaymentButton,
      @NonNull PriceWithStatusView activityPriceWithPaymentStatus,
      @NonNull MaterialTextView activityTimeAndDrawablesText,
      @NonNull ConstraintLayout buttonsLayout,
      @NonNull MaterialButton trainingCancelEnrollmentButton) {
    this.rootView = rootView;
    this.activitiesRecycler = activitiesRecycler;
    this.activityEnrollStatus = activityEnrollStatus;
    this.activityPaymentButton = activityPaymentButton;
    this.activityPriceWithPaymentStatus = activityPriceWithPaymentStatus;
    this.activityTimeAndDrawablesText = activityTimeAndDrawablesText;
    this.buttonsLayout = buttonsLayout;
    this.trainingCancelEnrollmentButton = trainingCancelEnrollmentButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupedUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time. This check makes a null parent fail with
    // an exception named "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, because a non-null root makes
    // attachToRoot true. That is why bind is then called on parent rather than on a separately
    // created root.
    inflater.inflate(LayoutIds.view_grouped_user_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupedUserActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Seven lookups run in a fixed order, and each assigns id before searching, so a break leaves
    // id naming the view that came back null. For example, if only the payment button is absent,
    // the recycler and enroll-status lookups have passed and id equals
    // ResourceIds.activityPaymentButton.
    missingId: {
      id = ResourceIds.activitiesRecycler;
      RecyclerView activitiesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (activitiesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.activityEnrollStatus;
      MaterialButton activityEnrollStatus = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (activityEnrollStatus == null) {
        break missingId;
      }

      id = ResourceIds.activityPaymentButton;
      MaterialButton activityPaymentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (activityPaymentButton == null) {
        break missingId;
      }

      id = ResourceIds.activityPriceWithPaymentStatus;
      PriceWithStatusView activityPriceWithPaymentStatus = (PriceWithStatusView) ViewBindings.findChildViewById(id, rootView);
      if (activityPriceWithPaymentStatus == null) {
        break missingId;
      }

      id = ResourceIds.activityTimeAndDrawablesText;
      MaterialTextView activityTimeAndDrawablesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityTimeAndDrawablesText == null) {
        break missingId;
      }

      id = ResourceIds.buttonsLayout;
      ConstraintLayout buttonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ResourceIds.trainingCancelEnrollmentButton;
      MaterialButton trainingCancelEnrollmentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingCancelEnrollmentButton == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View under which all seven children are found is
      // accepted.
      return new ViewGroupedUserActivityBinding(rootView, activitiesRecycler, activityEnrollStatus,
          activityPaymentButton, activityPriceWithPaymentStatus, activityTimeAndDrawablesText,
          buttonsLayout, trainingCancelEnrollmentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
