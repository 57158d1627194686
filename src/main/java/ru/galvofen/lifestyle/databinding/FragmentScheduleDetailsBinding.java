/*
 * Wraps the inflated fragment_schedule_details layout and exposes each required child view as a
 * typed final field, so callers reach views without repeated lookups. Control runs from either
 * inflate overload, which inflates the layout, attaches it to a parent when asked, and hands the
 * root to bind. bind looks up every child ID in a fixed order and builds the object through the
 * private constructor. The first lookup that returns null stops bind, which throws a
 * NullPointerException naming that resource, so a returned binding never holds a null view. The
 * root must be a FrameLayout, since bind casts it to one.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.InfoChipsView;
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView;
import ru.galvofen.lifestyle.presentation.common.customview.TrainerSmallCardView;
import ru.galvofen.lifestyle.presentation.common.customview.paymentstatus.PaymentWithStatusView;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once. The fields keep pointing at the views found when bind ran.
 */
public final class FragmentScheduleDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given to FrameLayout, and that
   * cast happens only after every child lookup has succeeded, so a missing child is reported
   * before a wrong root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references. bind
   * requires it to be present like any other view here.
   */
  @NonNull
  public final Group ageGroup;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView ageTextTitle;

  @NonNull
  public final InfoChipsView chipsView;

  @NonNull
  public final MaterialTextView dateTimeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout enrollLayout;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final Group importantGroup;

  @NonNull
  public final MaterialTextView importantText;

  @NonNull
  public final WorldClassProgressView loadingView;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialButton notifyAboutStartButton;

  @NonNull
  public final MaterialTextView onlyWithCardText;

  @NonNull
  public final MaterialTextView onlyWithParentsText;

  @NonNull
  public final MaterialButton openOnlineBroadcastButton;

  @NonNull
  public final RelevantUserObjectivesView relevantObjectivesView;

  @NonNull
  public final MaterialTextView scheduleName;

  @NonNull
  public final PhotosView schedulePhotoView;

  @NonNull
  public final MaterialTextView scheduleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Group studentLevelGroup;

  @NonNull
  public final MaterialTextView studentLevelText;

  @NonNull
  public final MaterialTextView studentLevelTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View trainerDivider;

  @NonNull
  public final TrainerSmallCardView trainerView;

  @NonNull
  public final MaterialButton trainingCancelEnrollmentButton;

  @NonNull
  public final MaterialButton trainingEnrollButton;

  @NonNull
  public final PaymentWithStatusView trainingPaymentStatus;

  @NonNull
  public final MaterialTextView trainingStatusText;

  /**
   * Stores its arguments without checking them and relies on bind to have rejected nulls first.
   */
  private FragmentScheduleDetailsBinding(@NonNull FrameLayout rootView, @NonNull Group ageGroup,
      @NonNull MaterialTextView ageText, @NonNull MaterialTextView ageTextTitle,
      @NonNull InfoChipsView chipsView, @NonNull MaterialTextView dateTimeText,
      @NonNull View dividerView, @NonNull ConstraintLayout enrollLayout,
      @NonNull MaterialTextView hintText, @NonNull Group importantGroup,
      @NonNull MaterialTextView importantText, @NonNull WorldClassProgressView loadingView,
      @NonNull View locationDivider, @NonNull MaterialTextView locationText,
      @NonNull MaterialButton notifyAboutStartButton, @NonNull MaterialTextView onlyWithCardText,
      @NonNull MaterialTextView onlyWithParentsText,
      @NonNull MaterialButton openOnlineBroadcastButton,
      @NonNull RelevantUserObjectivesView relevantObjectivesView,
      @NonNull MaterialTextView scheduleName, @NonNull PhotosView schedulePhotoView,
      @NonNull MaterialTextView scheduleText, @NonNull ScrollView scrollView,
      @NonNull View separatorView, @NonNull Group studentLevelGroup,
      @NonNull MaterialTextView studentLevelText, @NonNull MaterialTextView studentLevelTitle,
      @NonNull MaterialToolbar toolbar, @NonNull View trainerDivider,
      @NonNull TrainerSmallCardView trainerView,
      @NonNull MaterialButton trainingCancelEnrollmentButton,
      @NonNull MaterialButton trainingEnrollButton, @NonNull PaymentWithStatusView trainingPaymentStatus,
      @NonNull MaterialTextView trainingStatusText) {
    this.rootView = rootView;
    this.ageGroup = ageGroup;
    this.ageText = ageText;
    this.ageTextTitle = ageTextTitle;
    this.chipsView = chipsView;
    this.dateTimeText = dateTimeText;
    this.dividerView = dividerView;
    this.enrollLayout = enrollLayout;
    this.hintText = hintText;
    this.importantGroup = importantGroup;
    this.importantText = importantText;
    this.loadingView = loadingView;
    this.locationDivider = locationDivider;
    this.locationText = locationText;
    this.notifyAboutStartButton = notifyAboutStartButton;
    this.onlyWithCardText = onlyWithCardText;
    this.onlyWithParentsText = onlyWithParentsText;
    this.openOnlineBroadcastButton = openOnlineBroadcastButton;
    this.relevantObjectivesView = relevantObjectivesView;
    this.scheduleName = scheduleName;
    this.schedulePhotoView = schedulePhotoView;
    this.scheduleText = scheduleText;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.studentLevelGroup = studentLevelGroup;
    this.studentLevelText = studentLevelText;
    this.studentLevelTitle = studentLevelTitle;
    this.toolbar = toolbar;
    this.trainerDivider = trainerDivider;
    this.trainerView = trainerView;
    this.trainingCancelEnrollmentButton = trainingCancelEnrollmentButton;
    this.trainingEnrollButton = trainingEnrollButton;
    this.trainingPaymentStatus = trainingPaymentStatus;
    this.trainingStatusText = trainingStatusText;
  }

  /**
   * Satisfies ViewBinding by returning the same FrameLayout that bind received, which is the
   * freshly inflated view when the inflate path was used.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // that parent without adding the view yet. Attaching, if wanted, happens separately below.
    View root = inflater.inflate(LayoutIds.fragment_schedule_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a FrameLayout containing every ID
   * checked below, each with the expected view class.
   */
  @NonNull
  public static FragmentScheduleDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value, the ID whose lookup failed, is
    // still readable after a break.
    int id;
    // Any break missingId skips the return at the end of this block and falls through to the throw
    // below. Finishing the block normally always ends in that return, so the throw runs only after
    // a failed lookup.
    missingId: {
      id = ResourceIds.ageGroup;
      Group ageGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      // Every check follows this pattern: a null result breaks out while id still holds the ID
      // just tried. For example, if ageGroup and ageText are found but ageTextTitle is not, id
      // stays ResourceIds.ageTextTitle, no later lookups run, and the exception names that
      // resource.
      if (ageGroup == null) {
        break missingId;
      }

      id = ResourceIds.ageText;
      // The cast runs before the null check. Casting null is allowed, but a view that has this ID
      // and belongs to another class throws ClassCastException instead of the missing-view error.
      MaterialTextView ageText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (ageText == null) {
        break missingId;
      }

      id = ResourceIds.ageTextTitle;
      MaterialTextView ageTextTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (ageTextTitle == null) {
        break missingId;
      }

      id = ResourceIds.chipsView;
      InfoChipsView chipsView = (InfoChipsView) ViewBindings.findChildViewById(id, rootView);
      if (chipsView == null) {
        break missingId;
      }

      id = ResourceIds.dateTimeText;
      MaterialTextView dateTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateTimeText == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // dividerView is typed as a plain View, so the lookup result is stored without a cast and
      // any view class with this ID is accepted. The same holds for locationDivider, separatorView
      // and trainerDivider.
      View dividerView = ViewBindings.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.enrollLayout;
      ConstraintLayout enrollLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (enrollLayout == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      MaterialTextView hintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (hintText == null) {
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

      id = ResourceIds.loadingView;
      WorldClassProgressView loadingView = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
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

      id = ResourceIds.notifyAboutStartButton;
      MaterialButton notifyAboutStartButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (notifyAboutStartButton == null) {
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
      RelevantUserObjectivesView relevantObjectivesView = (RelevantUserObjectivesView) ViewBindings.findChildViewById(id, rootView);
      if (relevantObjectivesView == null) {
        break missingId;
      }

      id = ResourceIds.scheduleName;
      MaterialTextView scheduleName = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleName == null) {
        break missingId;
      }

      id = ResourceIds.schedulePhotoView;
      PhotosView schedulePhotoView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (schedulePhotoView == null) {
        break missingId;
      }

      id = ResourceIds.scheduleText;
      MaterialTextView scheduleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleText == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      // Like every other entry, this ID is searched relative to rootView, and a miss here ends
      // bind even though all the earlier views were found.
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

      id = ResourceIds.trainingCancelEnrollmentButton;
      MaterialButton trainingCancelEnrollmentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingCancelEnrollmentButton == null) {
        break missingId;
      }

      id = ResourceIds.trainingEnrollButton;
      MaterialButton trainingEnrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (trainingEnrollButton == null) {
        break missingId;
      }

      id = ResourceIds.trainingPaymentStatus;
      PaymentWithStatusView trainingPaymentStatus = (PaymentWithStatusView) ViewBindings.findChildViewById(id, rootView);
      if (trainingPaymentStatus == null) {
        break missingId;
      }

      id = ResourceIds.trainingStatusText;
      MaterialTextView trainingStatusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingStatusText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Arguments must follow the
      // constructor's parameter order exactly. Many share the type MaterialTextView,
      // MaterialButton, Group or View, so swapping two of them would still compile but would wire
      // those fields to the wrong views.
      return new FragmentScheduleDetailsBinding((FrameLayout) rootView, ageGroup, ageText,
          ageTextTitle, chipsView, dateTimeText, dividerView, enrollLayout, hintText, importantGroup,
          importantText, loadingView, locationDivider, locationText, notifyAboutStartButton,
          onlyWithCardText, onlyWithParentsText, openOnlineBroadcastButton, relevantObjectivesView,
          scheduleName, schedulePhotoView, scheduleText, scrollView, separatorView, studentLevelGroup,
          studentLevelText, studentLevelTitle, toolbar, trainerDivider, trainerView,
          trainingCancelEnrollmentButton, trainingEnrollButton, trainingPaymentStatus,
          trainingStatusText);
    }
    // id is the first ID whose lookup returned null, and getResourceName turns it into a readable
    // package:type/entry name for the message. The local variable shares the label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and both inflate overloads
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
