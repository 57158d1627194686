/*
 * Gives typed access to the views of the user activity details layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from the layout resource, optionally
 * attach it to a parent, and then hand the root to bind. bind looks up every required child by its
 * resource id in a fixed order. If all are found, it builds the binding through the private
 * constructor; at the first missing id, it throws an exception naming that id. Every field is
 * final and set once, so a binding never changes after it is created, and callers can only obtain
 * one through inflate or bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView;
import ru.galvofen.lifestyle.presentation.common.customview.TrainerSmallCardView;
import ru.galvofen.lifestyle.presentation.common.customview.paymentstatus.PaymentWithStatusView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot without knowing the
 * concrete child fields.
 */
public final class FragmentUserActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type; bind casts
   * the passed root to this type before storing it.
   */
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields can be null on a constructed binding, because bind stops with
   * an exception before construction if any lookup returns null.
   */
  public final MaterialButton activityEnrolledButton;

  public final LinearLayout activityEnrolledLayout;

  public final PaymentWithStatusView activityPriceWithPaymentStatus;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * showing or hiding ageGroup, importantGroup or studentLevelGroup can affect several of the
   * fields below together.
   */
  public final Group ageGroup;

  public final MaterialTextView ageText;

  public final MaterialTextView ageTextTitle;

  public final MaterialTextView dateTimeText;

  /**
   * Typed as plain View, like locationDivider, separatorView and trainerDivider, so bind stores
   * whatever view class carries this id without a cast.
   */
  public final View dividerView;

  public final Group importantGroup;

  public final MaterialTextView importantText;

  public final MaterialButton leaveTipButton;

  public final LoadingView loadingView;

  public final View locationDivider;

  public final MaterialTextView locationText;

  public final MaterialTextView onlyWithCardText;

  public final MaterialTextView onlyWithParentsText;

  public final MaterialButton openOnlineBroadcastButton;

  public final RelevantUserObjectivesView relevantObjectivesView;

  public final MaterialButton repeatEnrollButton;

  public final ScrollView scrollView;

  public final View separatorView;

  public final Group studentLevelGroup;

  public final MaterialTextView studentLevelText;

  public final MaterialTextView studentLevelTitle;

  public final MaterialToolbar toolbar;

  public final View trainerDivider;

  public final TrainerSmallCardView trainerView;

  public final MaterialTextView userActivityDescriptionText;

  public final MaterialTextView userActivityNameText;

  public final PhotosView userActivityPhotoView;

  /**
   * Only bind calls this constructor. Many neighbouring parameters share a type, such as the
   * several MaterialTextView ones, so swapping two arguments at the call in bind would compile and
   * silently bind the wrong views.
   */
  private FragmentUserActivityDetailsBinding(ConstraintLayout rootView,
      MaterialButton activityEnrolledButton,
      LinearLayout activityEnrolledLayout,
      PaymentWithStatusView activityPriceWithPaymentStatus, Group ageGroup,
      MaterialTextView ageText, MaterialTextView ageTextTitle,
      MaterialTextView dateTimeText, View dividerView,
      Group importantGroup, MaterialTextView importantText,
      MaterialButton leaveTipButton, LoadingView loadingView,
      View locationDivider, MaterialTextView locationText,
      MaterialTextView onlyWithCardText, MaterialTextView onlyWithParentsText,
      MaterialButton openOnlineBroadcastButton,
      RelevantUserObjectivesView relevantObjectivesView,
      MaterialButton repeatEnrollButton, ScrollView scrollView,
      View separatorView, Group studentLevelGroup,
      MaterialTextView studentLevelText, MaterialTextView studentLevelTitle,
      MaterialToolbar toolbar, View trainerDivider,
      TrainerSmallCardView trainerView,
      MaterialTextView userActivityDescriptionText,
      MaterialTextView userActivityNameText, PhotosView userActivityPhotoView) {
    // Plain reference copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.activityEnrolledButton = activityEnrolledButton;
    this.activityEnrolledLayout = activityEnrolledLayout;
    this.activityPriceWithPaymentStatus = activityPriceWithPaymentStatus;
    this.ageGroup = ageGroup;
    this.ageText = ageText;
    this.ageTextTitle = ageTextTitle;
    this.dateTimeText = dateTimeText;
    this.dividerView = dividerView;
    this.importantGroup = importantGroup;
    this.importantText = importantText;
    this.leaveTipButton = leaveTipButton;
    this.loadingView = loadingView;
    this.locationDivider = locationDivider;
    this.locationText = locationText;
    this.onlyWithCardText = onlyWithCardText;
    this.onlyWithParentsText = onlyWithParentsText;
    this.openOnlineBroadcastButton = openOnlineBroadcastButton;
    this.relevantObjectivesView = relevantObjectivesView;
    this.repeatEnrollButton = repeatEnrollButton;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.studentLevelGroup = studentLevelGroup;
    this.studentLevelText = studentLevelText;
    this.studentLevelTitle = studentLevelTitle;
    this.toolbar = toolbar;
    this.trainerDivider = trainerDivider;
    this.trainerView = trainerView;
    this.userActivityDescriptionText = userActivityDescriptionText;
    this.userActivityNameText = userActivityNameText;
    this.userActivityPhotoView = userActivityPhotoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the layout parameters declared
   * on the root element are not turned into LayoutParams, so the caller must supply them when
   * adding the view.
   */
  public static FragmentUserActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException after inflation has already happened.
   */
  public static FragmentUserActivityDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is wanted. Passing parent
    // still lets the inflater build matching LayoutParams, and the explicit addView below does the
    // attaching, so bind always gets the inflated root itself rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_user_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must really be a ConstraintLayout, or the cast at construction fails
   * with ClassCastException. A child whose id matches but whose class differs from the field type
   * also fails with ClassCastException at its cast, not with the missing-view message.
   */
  public static FragmentUserActivityDetailsBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path turns into a name.
    int id;
    // The labeled block gives a single exit for failures: each break jumps past the return to the
    // exception code below. The block ends in a return, so the code after it runs only after a
    // break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is ever
      // reported. For example, if both ageText and toolbar are absent, the message names ageText
      // and toolbar is never looked up.
      id = ResourceIds.activityEnrolledButton;
      MaterialButton activityEnrolledButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (activityEnrolledButton == null) {
        break missingId;
      }

      id = ResourceIds.activityEnrolledLayout;
      LinearLayout activityEnrolledLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (activityEnrolledLayout == null) {
        break missingId;
      }

      id = ResourceIds.activityPriceWithPaymentStatus;
      PaymentWithStatusView activityPriceWithPaymentStatus =
          (PaymentWithStatusView) ViewBindings.findChildViewById(id, rootView);
      if (activityPriceWithPaymentStatus == null) {
        break missingId;
      }

      id = ResourceIds.ageGroup;
      Group ageGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (ageGroup == null) {
        break missingId;
      }

      id = ResourceIds.ageText;
      MaterialTextView ageText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (ageText == null) {
        break missingId;
      }

      id = ResourceIds.ageTextTitle;
      MaterialTextView ageTextTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (ageTextTitle == null) {
        break missingId;
      }

      id = ResourceIds.dateTimeText;
      MaterialTextView dateTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateTimeText == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // No cast here because the field is a plain View, so any view class with this id is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.importantGroup;
      Group importantGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (importantGroup == null) {
        break missingId;
      }

      id = ResourceIds.importantText;
      MaterialTextView importantText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (importantText == null) {
        break missingId;
      }

      id = ResourceIds.leaveTipButton;
      MaterialButton leaveTipButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (leaveTipButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(id, rootView);
      if (locationDivider == null) {
        break missingId;
      }

      id = ResourceIds.locationText;
      MaterialTextView locationText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (locationText == null) {
        break missingId;
      }

      id = ResourceIds.onlyWithCardText;
      MaterialTextView onlyWithCardText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (onlyWithCardText == null) {
        break missingId;
      }

      id = ResourceIds.onlyWithParentsText;
      MaterialTextView onlyWithParentsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (onlyWithParentsText == null) {
        break missingId;
      }

      id = ResourceIds.openOnlineBroadcastButton;
      MaterialButton openOnlineBroadcastButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (openOnlineBroadcastButton == null) {
        break missingId;
      }

      id = ResourceIds.relevantObjectivesView;
      RelevantUserObjectivesView relevantObjectivesView =
          (RelevantUserObjectivesView) ViewBindings.findChildViewById(id, rootView);
      if (relevantObjectivesView == null) {
        break missingId;
      }

      id = ResourceIds.repeatEnrollButton;
      MaterialButton repeatEnrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (repeatEnrollButton == null) {
        break missingId;
      }

      // Being found here only means some descendant with this id exists; bind does not check where
      // it sits relative to the other views.
      id = ResourceIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.studentLevelGroup;
      Group studentLevelGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (studentLevelGroup == null) {
        break missingId;
      }

      id = ResourceIds.studentLevelText;
      MaterialTextView studentLevelText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (studentLevelText == null) {
        break missingId;
      }

      id = ResourceIds.studentLevelTitle;
      MaterialTextView studentLevelTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (studentLevelTitle == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainerDivider;
      View trainerDivider = ViewBindings.findChildViewById(id, rootView);
      if (trainerDivider == null) {
        break missingId;
      }

      id = ResourceIds.trainerView;
      TrainerSmallCardView trainerView = (TrainerSmallCardView) ViewBindings.findChildViewById(id, rootView);
      if (trainerView == null) {
        break missingId;
      }

      id = ResourceIds.userActivityDescriptionText;
      MaterialTextView userActivityDescriptionText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.userActivityNameText;
      MaterialTextView userActivityNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityNameText == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every lookup above produced a
      // non-null view.
      id = ResourceIds.userActivityPhotoView;
      PhotosView userActivityPhotoView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityPhotoView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, and the root cast
      // happens only now, after all children have been found.
      return new FragmentUserActivityDetailsBinding((ConstraintLayout) rootView,
          activityEnrolledButton, activityEnrolledLayout, activityPriceWithPaymentStatus,
          ageGroup, ageText, ageTextTitle, dateTimeText, dividerView, importantGroup,
          importantText, leaveTipButton, loadingView, locationDivider, locationText,
          onlyWithCardText, onlyWithParentsText, openOnlineBroadcastButton, relevantObjectivesView,
          repeatEnrollButton, scrollView, separatorView, studentLevelGroup, studentLevelText,
          studentLevelTitle, toolbar, trainerDivider, trainerView, userActivityDescriptionText,
          userActivityNameText, userActivityPhotoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toolbar
    // yields a message ending in id/toolbar. For an id unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object and
    // need no null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
