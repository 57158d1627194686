/*
 * Binds the user activity statistics screen, whose root is a CoordinatorLayout, to 28 typed child
 * references covering an app bar, a scroll view, counters, buttons, groups, a list, a chart
 * container and loading, error and hint views. inflate creates the view from
 * LayoutIds.fragment_user_activity_statistics and passes it to bind. bind makes 27 child lookups
 * in a fixed order and takes the root itself as the coordinator field. Either it builds the
 * binding through the private constructor or it throws, naming the first ID it could not find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.presentation.useractivity.customview.UserActivityBallView;
import ru.galvofen.lifestyle.presentation.useractivity.statistics.customview.UserActivityHintView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentUserActivityStatisticsBinding implements ViewBinding {
  /**
   * Refers to the same object as userActivityCoordinatorLayout, because bind passes the root for
   * both constructor arguments.
   */
  private final CoordinatorLayout rootView;

  public final RecyclerView activityHistoryRecycler;

  /**
   * Declared among the first fields but passed near the end of the constructor's argument list,
   * after welbeLiaButton. The order in which fields are declared has no effect on construction.
   */
  public final Group ballGroup;

  public final MaterialButton floatingActivityAddButton;

  public final FrameLayout userActivityChart;

  public final MaterialButton addSingleUserActivityButton;

  public final LinearLayout allActivitiesCountLayout;

  public final MaterialTextView allActivitiesCountText;

  public final MaterialTextView allActivitiesDescriptionText;

  public final MaterialButton allItemsButton;

  public final Space allItemsButtonSpacer;

  public final MaterialButton enrollButton;

  public final MaterialTextView enrollForTrainingText;

  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final MaterialTextView noActivityText;

  public final LinearLayout objectiveActivitiesCountLayout;

  public final MaterialTextView objectiveActivitiesCountText;

  public final MaterialTextView objectiveActivitiesDescriptionText;

  public final MaterialTextView titleText;

  /**
   * Shares the Group type with ballGroup, so the compiler cannot catch the two being swapped at
   * the constructor call.
   */
  public final Group userActivitiesGroup;

  public final AppBarLayout userActivityAppBarLayout;

  public final UserActivityBallView userActivityBall;

  public final CollapsingToolbarLayout userActivityCollapsingToolbarLayout;

  public final ConstraintLayout userActivityConstraintLayout;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot return the same
   * view.
   */
  public final CoordinatorLayout userActivityCoordinatorLayout;

  public final UserActivityHintView userActivityHintView;

  public final NestedScrollView userActivityScrollView;

  public final MaterialButton welbeLiaButton;

  /**
   * Arguments are matched by position, and many share a type: seven are MaterialTextView and five
   * are MaterialButton. If allActivitiesCountText and titleText were swapped at the call in bind,
   * it would still compile, and each field would then point at the other view.
   */
  private FragmentUserActivityStatisticsBinding(CoordinatorLayout rootView,
      RecyclerView activityHistoryRecycler,
      MaterialButton addSingleUserActivityButton,
      LinearLayout allActivitiesCountLayout,
      MaterialTextView allActivitiesCountText,
      MaterialTextView allActivitiesDescriptionText,
      MaterialButton allItemsButton, Space allItemsButtonSpacer,
      MaterialButton enrollButton, MaterialTextView enrollForTrainingText,
      ErrorView errorView, LoadingView loadingView,
      MaterialTextView noActivityText,
      LinearLayout objectiveActivitiesCountLayout,
      MaterialTextView objectiveActivitiesCountText,
      MaterialTextView objectiveActivitiesDescriptionText,
      MaterialTextView titleText, Group userActivitiesGroup,
      AppBarLayout userActivityAppBarLayout,
      UserActivityBallView userActivityBall,
      CollapsingToolbarLayout userActivityCollapsingToolbarLayout,
      ConstraintLayout userActivityConstraintLayout,
      CoordinatorLayout userActivityCoordinatorLayout,
      UserActivityHintView userActivityHintView,
      NestedScrollView userActivityScrollView,
      MaterialButton welbeLiaButton, Group ballGroup, MaterialButton floatingActivityAddButton,
      FrameLayout userActivityChart) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.addSingleUserActivityButton = addSingleUserActivityButton;
    this.allActivitiesCountLayout = allActivitiesCountLayout;
    this.allActivitiesCountText = allActivitiesCountText;
    this.allActivitiesDescriptionText = allActivitiesDescriptionText;
    this.allItemsButton = allItemsButton;
    this.allItemsButtonSpacer = allItemsButtonSpacer;
    this.enrollButton = enrollButton;
    this.enrollForTrainingText = enrollForTrainingText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.noActivityText = noActivityText;
    this.objectiveActivitiesCountLayout = objectiveActivitiesCountLayout;
    this.objectiveActivitiesCountText = objectiveActivitiesCountText;
    this.objectiveActivitiesDescriptionText = objectiveActivitiesDescriptionText;
    this.titleText = titleText;
    this.userActivitiesGroup = userActivitiesGroup;
    this.userActivityAppBarLayout = userActivityAppBarLayout;
    this.userActivityBall = userActivityBall;
    this.userActivityCollapsingToolbarLayout = userActivityCollapsingToolbarLayout;
    this.userActivityConstraintLayout = userActivityConstraintLayout;
    this.userActivityCoordinatorLayout = userActivityCoordinatorLayout;
    this.userActivityHintView = userActivityHintView;
    this.userActivityScrollView = userActivityScrollView;
    this.welbeLiaButton = welbeLiaButton;
    this.ballGroup = ballGroup;
    this.floatingActivityAddButton = floatingActivityAddButton;
    this.userActivityChart = userActivityChart;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentUserActivityStatisticsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so on this path the three-argument overload never touches
    // the parent.
    return inflate(inflater, null, false);
  }

  public static FragmentUserActivityStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets inflate generate layout params for the root without attaching
    // it; attaching happens below, only on request.
    View root = inflater.inflate(LayoutIds.fragment_user_activity_statistics, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserActivityStatisticsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed check breaks out of this block with id holding the ID that was just tried, and
    // the code after the block reports it. Only the return inside the block avoids the exception.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If titleText and
      // welbeLiaButton are both absent, the message names titleText because it is checked earlier.
      id = ResourceIds.activityHistoryRecycler;
      RecyclerView activityHistoryRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = ResourceIds.addSingleUserActivityButton;
      MaterialButton addSingleUserActivityButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (addSingleUserActivityButton == null) {
        break missingId;
      }

      id = ResourceIds.allActivitiesCountLayout;
      LinearLayout allActivitiesCountLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (allActivitiesCountLayout == null) {
        break missingId;
      }

      id = ResourceIds.allActivitiesCountText;
      MaterialTextView allActivitiesCountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (allActivitiesCountText == null) {
        break missingId;
      }

      id = ResourceIds.allActivitiesDescriptionText;
      MaterialTextView allActivitiesDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (allActivitiesDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.allItemsButton;
      MaterialButton allItemsButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (allItemsButton == null) {
        break missingId;
      }

      id = ResourceIds.allItemsButtonSpacer;
      Space allItemsButtonSpacer = (Space) ViewBindings.findChildViewById(id, rootView);
      if (allItemsButtonSpacer == null) {
        break missingId;
      }

      id = ResourceIds.enrollButton;
      MaterialButton enrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (enrollButton == null) {
        break missingId;
      }

      id = ResourceIds.enrollForTrainingText;
      MaterialTextView enrollForTrainingText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (enrollForTrainingText == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.noActivityText;
      MaterialTextView noActivityText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (noActivityText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveActivitiesCountLayout;
      LinearLayout objectiveActivitiesCountLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (objectiveActivitiesCountLayout == null) {
        break missingId;
      }

      id = ResourceIds.objectiveActivitiesCountText;
      MaterialTextView objectiveActivitiesCountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveActivitiesCountText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveActivitiesDescriptionText;
      MaterialTextView objectiveActivitiesDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveActivitiesDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.userActivitiesGroup;
      Group userActivitiesGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (userActivitiesGroup == null) {
        break missingId;
      }

      // The next several IDs are spelled in snake case in ResourceIds, unlike the field names. A
      // search by field name will not find them there.
      id = ResourceIds.user_activity_app_bar_layout;
      AppBarLayout userActivityAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(id, rootView);
      if (userActivityAppBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.user_activity_ball;
      UserActivityBallView userActivityBall = (UserActivityBallView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityBall == null) {
        break missingId;
      }

      id = ResourceIds.user_activity_collapsing_toolbar_layout;
      CollapsingToolbarLayout userActivityCollapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(id, rootView);
      if (userActivityCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.user_activity_constraint_layout;
      ConstraintLayout userActivityConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (userActivityConstraintLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. If it is not a CoordinatorLayout, this throws
      // ClassCastException before the remaining lookups run, and id is not used for the message.
      CoordinatorLayout userActivityCoordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds.userActivityHintView;
      UserActivityHintView userActivityHintView = (UserActivityHintView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityHintView == null) {
        break missingId;
      }

      id = ResourceIds.user_activity_scroll_view;
      NestedScrollView userActivityScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityScrollView == null) {
        break missingId;
      }

      id = ResourceIds.welbeLiaButton;
      MaterialButton welbeLiaButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (welbeLiaButton == null) {
        break missingId;
      }

      // These last three IDs come from ru.galvofen.lifestyle.R.id rather than ResourceIds. They
      // still go through the same null check, and getResourceName receives whatever int id holds
      // when a break occurs.
      id = ru.galvofen.lifestyle.R.id.ballGroup;
      Group ballGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (ballGroup == null) {
        break missingId;
      }

      id = ru.galvofen.lifestyle.R.id.floatingActivityAddButton;
      MaterialButton floatingActivityAddButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (floatingActivityAddButton == null) {
        break missingId;
      }

      id = ru.galvofen.lifestyle.R.id.userActivityChart;
      FrameLayout userActivityChart = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (userActivityChart == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list, not the field declarations,
      // so ballGroup, floatingActivityAddButton and userActivityChart come last.
      return new FragmentUserActivityStatisticsBinding((CoordinatorLayout) rootView,
          activityHistoryRecycler, addSingleUserActivityButton, allActivitiesCountLayout,
          allActivitiesCountText, allActivitiesDescriptionText, allItemsButton, allItemsButtonSpacer,
          enrollButton, enrollForTrainingText, errorView, loadingView, noActivityText,
          objectiveActivitiesCountLayout, objectiveActivitiesCountText,
          objectiveActivitiesDescriptionText, titleText, userActivitiesGroup,
          userActivityAppBarLayout, userActivityBall, userActivityCollapsingToolbarLayout,
          userActivityConstraintLayout, userActivityCoordinatorLayout, userActivityHintView,
          userActivityScrollView, welbeLiaButton, ballGroup, floatingActivityAddButton,
          userActivityChart);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
