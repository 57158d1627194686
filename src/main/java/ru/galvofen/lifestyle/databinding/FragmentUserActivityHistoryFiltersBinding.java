/*
 * Collects typed references to the views of the fragment_user_activity_history_filters layout, a
 * screen made of chip groups, counter items, a reset text and an apply button inside a scroll
 * view. inflate creates the layout, may add it to a parent, and passes the root to bind. bind
 * resolves each required child id in a fixed order and only then calls the private constructor.
 * The first id that yields null ends the search, and bind throws a NullPointerException naming
 * that resource. Fields are final and assigned once, so a built binding keeps the same view
 * references for its lifetime.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.notification.center.customview.TextItemWithCounterView;
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

/**
 * Instances come only from inflate or bind, because the constructor is private. getRoot exposes
 * the inflated root as a ConstraintLayout.
 */
public final class FragmentUserActivityHistoryFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * activityCountView and trainersCountView share a type, so bind tells them apart only by their
   * resource ids.
   */
  @NonNull
  public final TextItemWithCounterView activityCountView;

  /**
   * activityTypeChips, objectiveChips and paymentTypeChips are all FiltersChipsView instances,
   * each resolved by its own id.
   */
  @NonNull
  public final FiltersChipsView activityTypeChips;

  @NonNull
  public final PrimaryLoadingButton applyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * Declared as a plain View, so bind stores the found view without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FiltersChipsView objectiveChips;

  @NonNull
  public final MaterialTextView objectiveFiltersTitle;

  @NonNull
  public final FiltersChipsView paymentTypeChips;

  @NonNull
  public final MaterialTextView resetText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextItemWithCounterView trainersCountView;

  /**
   * Only assigns references. bind is its sole caller and has already checked every argument for
   * null.
   */
  private FragmentUserActivityHistoryFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextItemWithCounterView activityCountView,
      @NonNull FiltersChipsView activityTypeChips, @NonNull PrimaryLoadingButton applyButton,
      @NonNull ImageView closeIcon, @NonNull ScrollView contentScroll, @NonNull View dividerView,
      @NonNull LinearLayout linearLayout, @NonNull FiltersChipsView objectiveChips,
      @NonNull MaterialTextView objectiveFiltersTitle, @NonNull FiltersChipsView paymentTypeChips,
      @NonNull MaterialTextView resetText, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull TextItemWithCounterView trainersCountView) {
    this.rootView = rootView;
    this.activityCountView = activityCountView;
    this.activityTypeChips = activityTypeChips;
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.contentScroll = contentScroll;
    this.dividerView = dividerView;
    this.linearLayout = linearLayout;
    this.objectiveChips = objectiveChips;
    this.objectiveFiltersTitle = objectiveFiltersTitle;
    this.paymentTypeChips = paymentTypeChips;
    this.resetText = resetText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.trainersCountView = trainersCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentUserActivityHistoryFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater itself is always told not to attach, so bind receives the layout root rather than the
   * parent.
   */
  @NonNull
  public static FragmentUserActivityHistoryFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_user_activity_history_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, and rootView is cast to ConstraintLayout at the
   * end. A layout whose view types differ therefore fails with a ClassCastException, not the
   * missing-id exception.
   */
  @NonNull
  public static FragmentUserActivityHistoryFiltersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw, with id set by the failed lookup. For
    // example, if closeIcon is absent, the first three lookups succeed, id becomes
    // ResourceIds.closeIcon, and the message names closeIcon.
    missingId: {
      id = ResourceIds.activityCountView;
      TextItemWithCounterView activityCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
      if (activityCountView == null) {
        break missingId;
      }

      id = ResourceIds.activityTypeChips;
      FiltersChipsView activityTypeChips = (FiltersChipsView) ViewBindings.findChildViewById(id, rootView);
      if (activityTypeChips == null) {
        break missingId;
      }

      id = ResourceIds.applyButton;
      PrimaryLoadingButton applyButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.objectiveChips;
      FiltersChipsView objectiveChips = (FiltersChipsView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveChips == null) {
        break missingId;
      }

      // The underscored resource objective_filters_title is stored in the camelCase field
      // objectiveFiltersTitle.
      id = ResourceIds.objective_filters_title;
      MaterialTextView objectiveFiltersTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveFiltersTitle == null) {
        break missingId;
      }

      id = ResourceIds.paymentTypeChips;
      FiltersChipsView paymentTypeChips = (FiltersChipsView) ViewBindings.findChildViewById(id, rootView);
      if (paymentTypeChips == null) {
        break missingId;
      }

      id = ResourceIds.resetText;
      MaterialTextView resetText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (resetText == null) {
        break missingId;
      }

      // titleText and toolbar use the same ResourceIds constants as the history binding, but they
      // are resolved under this layout's rootView, so each binding holds its own views.
      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainersCountView;
      TextItemWithCounterView trainersCountView = (TextItemWithCounterView) ViewBindings.findChildViewById(id, rootView);
      if (trainersCountView == null) {
        break missingId;
      }

      return new FragmentUserActivityHistoryFiltersBinding((ConstraintLayout) rootView,
          activityCountView, activityTypeChips, applyButton, closeIcon, contentScroll,
          dividerView, linearLayout, objectiveChips, objectiveFiltersTitle, paymentTypeChips,
          resetText, titleText, toolbar, trainersCountView);
    }
    // Converts the failed id to its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
