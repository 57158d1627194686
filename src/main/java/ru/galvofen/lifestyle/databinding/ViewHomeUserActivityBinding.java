/*
 * Binds a layout whose root is a LinearLayout and exposes its eleven required children, mostly
 * Material buttons and text views, as public final fields. Both inflate overloads end in bind,
 * which looks the children up one by one in a fixed order. It builds the binding only when all of
 * them are found, and otherwise throws naming the first id that was absent.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.useractivity.customview.UserActivityBallView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class ViewHomeUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addOwnUserActivityButton;

  @NonNull
  public final MaterialButton addUserActivityButton;

  @NonNull
  public final MaterialTextView allActivitiesCountText;

  @NonNull
  public final MaterialTextView allActivitiesTitleText;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final MaterialTextView objectiveActivitiesCountText;

  @NonNull
  public final MaterialTextView objectiveActivitiesTitleText;

  @NonNull
  public final MaterialButton setObjectiveButton;

  /**
   * The Barrier is a ConstraintLayout helper, so it is held here so that code can adjust the views
   * it constrains.
   */
  @NonNull
  public final Barrier statsBarrier;

  /**
   * This is an app-defined custom view, so the cast at its lookup only succeeds if the layout
   * declares exactly this class or a subclass.
   */
  @NonNull
  public final UserActivityBallView userActivityBall;

  @NonNull
  public final MaterialTextView welbeLiaText;

  /**
   * The arguments must arrive in the same order bind resolves them. All of them are views already
   * found in rootView's tree.
   */
  private ViewHomeUserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addOwnUserActivityButton,
      @NonNull MaterialButton addUserActivityButton,
      @NonNull MaterialTextView allActivitiesCountText,
      @NonNull MaterialTextView allActivitiesTitleText,
      @NonNull ConstraintLayout borderLayout,
      @NonNull MaterialTextView objectiveActivitiesCountText,
      @NonNull MaterialTextView objectiveActivitiesTitleText,
      @NonNull MaterialButton setObjectiveButton, @NonNull Barrier statsBarrier,
      @NonNull UserActivityBallView userActivityBall,
      @NonNull MaterialTextView welbeLiaText) {
    this.rootView = rootView;
    this.addOwnUserActivityButton = addOwnUserActivityButton;
    this.addUserActivityButton = addUserActivityButton;
    this.allActivitiesCountText = allActivitiesCountText;
    this.allActivitiesTitleText = allActivitiesTitleText;
    this.borderLayout = borderLayout;
    this.objectiveActivitiesCountText = objectiveActivitiesCountText;
    this.objectiveActivitiesTitleText = objectiveActivitiesTitleText;
    this.setObjectiveButton = setObjectiveButton;
    this.statsBarrier = statsBarrier;
    this.userActivityBall = userActivityBall;
    this.welbeLiaText = welbeLiaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a root with no parent, so the root has no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the root. Attaching happens below
    // only when asked, which means a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.view_home_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeUserActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // The lookups run top to bottom and stop at the first null. For example, if both
    // setObjectiveButton and welbeLiaText are absent, the loop breaks at setObjectiveButton, and
    // only that name appears in the message.
    missingId: {
      id = ResourceIds.addOwnUserActivityButton;
      // Each cast assumes the layout gives that id the matching widget class. A different class
      // fails with ClassCastException rather than with the missing-view error.
      MaterialButton addOwnUserActivityButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (addOwnUserActivityButton == null) {
        break missingId;
      }

      id = ResourceIds.addUserActivityButton;
      MaterialButton addUserActivityButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (addUserActivityButton == null) {
        break missingId;
      }

      id = ResourceIds.allActivitiesCountText;
      MaterialTextView allActivitiesCountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (allActivitiesCountText == null) {
        break missingId;
      }

      id = ResourceIds.allActivitiesTitleText;
      MaterialTextView allActivitiesTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (allActivitiesTitleText == null) {
        break missingId;
      }

      id = ResourceIds.borderLayout;
      ConstraintLayout borderLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (borderLayout == null) {
        break missingId;
      }

      id = ResourceIds.objectiveActivitiesCountText;
      MaterialTextView objectiveActivitiesCountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveActivitiesCountText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveActivitiesTitleText;
      MaterialTextView objectiveActivitiesTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveActivitiesTitleText == null) {
        break missingId;
      }

      id = ResourceIds.setObjectiveButton;
      MaterialButton setObjectiveButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (setObjectiveButton == null) {
        break missingId;
      }

      id = ResourceIds.statsBarrier;
      Barrier statsBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (statsBarrier == null) {
        break missingId;
      }

      id = ResourceIds.userActivityBall;
      UserActivityBallView userActivityBall = (UserActivityBallView) ViewBindings.findChildViewById(id, rootView);
      if (userActivityBall == null) {
        break missingId;
      }

      id = ResourceIds.welbeLiaText;
      MaterialTextView welbeLiaText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (welbeLiaText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the type
      // getRoot returns.
      return new ViewHomeUserActivityBinding((LinearLayout) rootView, addOwnUserActivityButton,
          addUserActivityButton, allActivitiesCountText, allActivitiesTitleText, borderLayout,
          objectiveActivitiesCountText, objectiveActivitiesTitleText, setObjectiveButton,
          statsBarrier, userActivityBall, welbeLiaText);
    }
    // This line is reached only through a break, so id holds the resource that was not found.
    // getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
