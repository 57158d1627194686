/*
 * Collects typed references to every required view of the fragment_user_activity_history layout,
 * so callers can use the toolbar, calendar, date-period controls, list and state views without
 * searching the hierarchy themselves. Control runs inflate, then bind, then the private
 * constructor: inflate builds the layout and may add it to a parent, bind resolves each child id
 * under the root in a fixed order, and only when every lookup succeeds are the results handed to
 * the constructor. The first id that yields null ends the search, and bind throws a
 * NullPointerException naming that resource. The calendarYears sub-layout is stored as its own
 * GridCalendarYearBinding, not as a raw view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot;
 * instances come only from the static inflate and bind factories, because the constructor is
 * private.
 */
public final class FragmentUserActivityHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which returns it
   * with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  /**
   * Typed as a plain View because bind stores the lookup result without a cast, so only View
   * methods are available on it.
   */
  @NonNull
  public final View calendarBlackout;

  @NonNull
  public final ConstraintLayout calendarBox;

  @NonNull
  public final RelativeLayout calendarItems;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final LinearLayout calendarMonth;

  @NonNull
  public final TextView calendarMonthTitle;

  @NonNull
  public final WorldClassProgressView calendarProgressBar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds a nested binding built from the calendarYears child view, not the view itself, so that
   * sub-layout's own views are reached through this object.
   */
  @NonNull
  public final GridCalendarYearBinding calendarYears;

  @NonNull
  public final FrameLayout datePeriodButton;

  @NonNull
  public final LinearLayout datePeriodContainer;

  @NonNull
  public final ImageView datePeriodIcon;

  @NonNull
  public final ImageView datePeriodReset;

  @NonNull
  public final MaterialTextView datePeriodText;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ShapeableImageView filtersAppliedIndicatorImg;

  @NonNull
  public final WorldClassProgressView loadingView;

  /**
   * bind casts the found view to this custom class, so the layout must declare this exact type
   * under stub_empty_content or bind fails with a ClassCastException.
   */
  @NonNull
  public final EmptyContentViewWithButton stubEmptyContent;

  @NonNull
  public final ErrorView stubError;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titlesContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only stores references. All lookup and null checking happens in bind, its sole caller, which
   * passes the arguments in the order their ids were resolved.
   */
  private FragmentUserActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull ImageView backIcon,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView calendarArrowLeft,
      @NonNull ImageView calendarArrowRight, @NonNull View calendarBlackout,
      @NonNull ConstraintLayout calendarBox, @NonNull RelativeLayout calendarItems,
      @NonNull RelativeLayout calendarLayout, @NonNull LinearLayout calendarMonth,
      @NonNull TextView calendarMonthTitle, @NonNull WorldClassProgressView calendarProgressBar,
      @NonNull CalendarView calendarView, @NonNull GridCalendarYearBinding calendarYears,
      @NonNull FrameLayout datePeriodButton, @NonNull LinearLayout datePeriodContainer,
      @NonNull ImageView datePeriodIcon, @NonNull ImageView datePeriodReset,
      @NonNull MaterialTextView datePeriodText, @NonNull ImageView filterImg,
      @NonNull ShapeableImageView filtersAppliedIndicatorImg,
      @NonNull WorldClassProgressView loadingView,
      @NonNull EmptyContentViewWithButton stubEmptyContent, @NonNull ErrorView stubError,
      @NonNull TextView titleText, @NonNull LinearLayout titlesContainer,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.backIcon = backIcon;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarBlackout = calendarBlackout;
    this.calendarBox = calendarBox;
    this.calendarItems = calendarItems;
    this.calendarLayout = calendarLayout;
    this.calendarMonth = calendarMonth;
    this.calendarMonthTitle = calendarMonthTitle;
    this.calendarProgressBar = calendarProgressBar;
    this.calendarView = calendarView;
    this.calendarYears = calendarYears;
    this.datePeriodButton = datePeriodButton;
    this.datePeriodContainer = datePeriodContainer;
    this.datePeriodIcon = datePeriodIcon;
    this.datePeriodReset = datePeriodReset;
    this.datePeriodText = datePeriodText;
    this.filterImg = filterImg;
    this.filtersAppliedIndicatorImg = filtersAppliedIndicatorImg;
    this.loadingView = loadingView;
    this.stubEmptyContent = stubEmptyContent;
    this.stubError = stubError;
    this.titleText = titleText;
    this.titlesContainer = titlesContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout when the binding
   * was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when requested,
   * so bind always receives the layout's own root rather than the parent. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentUserActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it to build the root's layout
    // params without attaching the view yet.
    View root = inflater.inflate(LayoutIds.fragment_user_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_user_activity_history: it is cast to ConstraintLayout at
   * the end, and each found child is cast to its field type, so a type mismatch in the layout
   * surfaces as a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static FragmentUserActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the resource that was not found. For example, if backIcon is
    // absent, the activityHistoryRecycler lookup succeeds, id is then set to ResourceIds.backIcon,
    // the null check breaks, and the message names backIcon.
    missingId: {
      id = ResourceIds.activityHistoryRecycler;
      RecyclerView activityHistoryRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      // Assigning id before each lookup is what makes the error precise. If the assignment came
      // after the null check, a failure would report the previous view's id.
      id = ResourceIds.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.calendarArrowLeft;
      ImageView calendarArrowLeft = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (calendarArrowLeft == null) {
        break missingId;
      }

      id = ResourceIds.calendarArrowRight;
      ImageView calendarArrowRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (calendarArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.calendarBlackout;
      // There is no cast here because the field is declared as View, so any view type carrying
      // this id is accepted.
      View calendarBlackout = ViewBindings.findChildViewById(id, rootView);
      if (calendarBlackout == null) {
        break missingId;
      }

      id = ResourceIds.calendarBox;
      ConstraintLayout calendarBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarBox == null) {
        break missingId;
      }

      id = ResourceIds.calendarItems;
      RelativeLayout calendarItems = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarItems == null) {
        break missingId;
      }

      id = ResourceIds.calendarLayout;
      RelativeLayout calendarLayout = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarLayout == null) {
        break missingId;
      }

      id = ResourceIds.calendarMonth;
      LinearLayout calendarMonth = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarMonth == null) {
        break missingId;
      }

      id = ResourceIds.calendarMonthTitle;
      TextView calendarMonthTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarMonthTitle == null) {
        break missingId;
      }

      id = ResourceIds.calendarProgressBar;
      WorldClassProgressView calendarProgressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (calendarProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = ResourceIds.calendarYears;
      // Looked up as a plain View because it is not stored directly. A null result still breaks
      // out with this id before the nested bind runs.
      View calendarYears = ViewBindings.findChildViewById(id, rootView);
      if (calendarYears == null) {
        break missingId;
      }
      // Handing the found view to GridCalendarYearBinding.bind gives callers a typed object for
      // that sub-layout. Any exception thrown inside that call propagates from there, not through
      // the missing-id path below.
      GridCalendarYearBinding binding_calendarYears = GridCalendarYearBinding.bind(calendarYears);

      // Underscored resource names map to camelCase fields, so the id date_period_button is stored
      // in datePeriodButton. Search the layout by the underscored name.
      id = ResourceIds.date_period_button;
      FrameLayout datePeriodButton = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (datePeriodButton == null) {
        break missingId;
      }

      id = ResourceIds.date_period_container;
      LinearLayout datePeriodContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (datePeriodContainer == null) {
        break missingId;
      }

      id = ResourceIds.date_period_icon;
      ImageView datePeriodIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (datePeriodIcon == null) {
        break missingId;
      }

      id = ResourceIds.date_period_reset;
      ImageView datePeriodReset = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (datePeriodReset == null) {
        break missingId;
      }

      id = ResourceIds.date_period_text;
      MaterialTextView datePeriodText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (datePeriodText == null) {
        break missingId;
      }

      id = ResourceIds.filterImg;
      ImageView filterImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (filterImg == null) {
        break missingId;
      }

      id = ResourceIds.filtersAppliedIndicatorImg;
      ShapeableImageView filtersAppliedIndicatorImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (filtersAppliedIndicatorImg == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      WorldClassProgressView loadingView = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // stub_empty_content and stub_error are required like the rest. Both must already exist
      // under rootView when bind runs, because a view added to the hierarchy later is not looked
      // up again.
      id = ResourceIds.stub_empty_content;
      EmptyContentViewWithButton stubEmptyContent = (EmptyContentViewWithButton) ViewBindings.findChildViewById(id, rootView);
      if (stubEmptyContent == null) {
        break missingId;
      }

      id = ResourceIds.stub_error;
      ErrorView stubError = (ErrorView) ViewBindings.findChildViewById(id, rootView);
      if (stubError == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.titlesContainer;
      LinearLayout titlesContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (titlesContainer == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to ConstraintLayout
      // throws a ClassCastException if bind is given a root of another type.
      return new FragmentUserActivityHistoryBinding((ConstraintLayout) rootView,
          activityHistoryRecycler, backIcon, btnCancel, btnOk, calendarArrowLeft, calendarArrowRight,
          calendarBlackout, calendarBox, calendarItems, calendarLayout, calendarMonth,
          calendarMonthTitle, calendarProgressBar, calendarView, binding_calendarYears,
          datePeriodButton, datePeriodContainer, datePeriodIcon, datePeriodReset, datePeriodText,
          filterImg, filtersAppliedIndicatorImg, loadingView, stubEmptyContent, stubError,
          titleText, titlesContainer, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
