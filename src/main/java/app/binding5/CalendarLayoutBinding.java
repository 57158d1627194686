/*
 * Binds the views of the calendar layout into one object of final fields, so callers reach the
 * buttons, arrows, month title, calendar view and two nested bindings without repeated lookups.
 * inflate adds the layout's views to a given parent and then calls bind on that parent, so the
 * parent itself becomes the root. bind looks each required id up under the root in a fixed order.
 * It either builds the binding from the found views or throws an error naming the first id it
 * could not find. An instance holds only these references, and they never change after
 * construction.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import com.kizitonwose.calendar.view.CalendarView;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final View calendarBlackout;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final LinearLayout calendarMonthAndYear;

  @NonNull
  public final TextView calendarMonthAndYearTitle;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout calendarYearLayout;

  @NonNull
  public final CalendarYearsBinding calendarYears;

  @NonNull
  public final CalendarDaysTitleBinding daysOfWeekContainer;

  /**
   * Takes views that have already been located and stores them as given; bind is the usual caller
   * and checks each one for null first.
   */
  public CalendarLayoutBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView calendarArrowLeft,
      @NonNull ImageView calendarArrowRight, @NonNull View calendarBlackout,
      @NonNull RelativeLayout calendarLayout, @NonNull LinearLayout calendarMonthAndYear,
      @NonNull TextView calendarMonthAndYearTitle, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout calendarYearLayout, @NonNull CalendarYearsBinding calendarYears,
      @NonNull CalendarDaysTitleBinding daysOfWeekContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarBlackout = calendarBlackout;
    this.calendarLayout = calendarLayout;
    this.calendarMonthAndYear = calendarMonthAndYear;
    this.calendarMonthAndYearTitle = calendarMonthAndYearTitle;
    this.calendarView = calendarView;
    this.calendarYearLayout = calendarYearLayout;
    this.calendarYears = calendarYears;
    this.daysOfWeekContainer = daysOfWeekContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name "parent" before anything is inflated, so a null parent never
    // reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; its
    // return value is ignored and the lookups start from parent instead.
    inflater.inflate(LayoutIds.view_calendar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // id always holds the last id tried, so the message below names the lookup that came back
    // null; with btnCancel found and btnOk missing, id is ViewIds.btnOk when the break runs.
    missingId: {
      id = ViewIds.btnCancel;
      // Each cast assumes the view under this id has the declared type; a different widget type
      // there raises ClassCastException instead of the missing-view error.
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.calendarArrowLeft;
      ImageView calendarArrowLeft = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (calendarArrowLeft == null) {
        break missingId;
      }

      id = ViewIds.calendarArrowRight;
      ImageView calendarArrowRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (calendarArrowRight == null) {
        break missingId;
      }

      id = ViewIds.calendarBlackout;
      View calendarBlackout = ViewBindings.findChildViewById(id, rootView);
      if (calendarBlackout == null) {
        break missingId;
      }

      id = ViewIds.calendarBox;
      ConstraintLayout calendarBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarBox == null) {
        break missingId;
      }

      id = ViewIds.calendarLayout;
      RelativeLayout calendarLayout = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarMonthAndYear;
      LinearLayout calendarMonthAndYear = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarMonthAndYear == null) {
        break missingId;
      }

      id = ViewIds.calendarMonthAndYearTitle;
      TextView calendarMonthAndYearTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarMonthAndYearTitle == null) {
        break missingId;
      }

      id = ViewIds.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.calendarYearLayout;
      ConstraintLayout calendarYearLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (calendarYearLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarYears;
      View calendarYears = ViewBindings.findChildViewById(id, rootView);
      if (calendarYears == null) {
        break missingId;
      }
      // The found child is handed to the nested binding's own bind, so its children are looked up
      // inside that child, and any exception thrown there leaves this method unchanged.
      CalendarYearsBinding binding_calendarYears = CalendarYearsBinding.bind(calendarYears);

      id = ViewIds.daysOfWeekContainer;
      View daysOfWeekContainer = ViewBindings.findChildViewById(id, rootView);
      if (daysOfWeekContainer == null) {
        break missingId;
      }
      CalendarDaysTitleBinding binding_daysOfWeekContainer = CalendarDaysTitleBinding.bind(daysOfWeekContainer);

      // Reached only after every lookup above returned a non-null view of its cast type.
      return new CalendarLayoutBinding(rootView, btnCancel, btnOk, calendarArrowLeft,
          calendarArrowRight, calendarBlackout, calendarLayout, calendarMonthAndYear,
          calendarMonthAndYearTitle, calendarView, calendarYearLayout, binding_calendarYears,
          binding_daysOfWeekContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id the resources cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
