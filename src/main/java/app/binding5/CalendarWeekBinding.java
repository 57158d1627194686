/*
 * Binds the seven day cells of a week row, each a CalendarDayView, into the final fields weekDay1
 * through weekDay7. inflate attaches the week layout to a parent and binds from that parent. bind
 * looks the seven ids up in order and throws an error naming the first one that is absent. The
 * field numbers follow the id suffixes week_day_1 to week_day_7, so weekDay1 is whatever view
 * carries week_day_1.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import ru.galvofen.lifestyle.ui.view.calendar.CalendarDayView;

public final class CalendarWeekBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CalendarDayView weekDay1;

  @NonNull
  public final CalendarDayView weekDay2;

  @NonNull
  public final CalendarDayView weekDay3;

  @NonNull
  public final CalendarDayView weekDay4;

  @NonNull
  public final CalendarDayView weekDay5;

  @NonNull
  public final CalendarDayView weekDay6;

  @NonNull
  public final CalendarDayView weekDay7;

  /**
   * Stores the root and the seven cells as given, in the same order as their ids; bind calls it
   * only after every lookup has succeeded.
   */
  public CalendarWeekBinding(@NonNull View rootView, @NonNull CalendarDayView weekDay1,
      @NonNull CalendarDayView weekDay2, @NonNull CalendarDayView weekDay3,
      @NonNull CalendarDayView weekDay4, @NonNull CalendarDayView weekDay5,
      @NonNull CalendarDayView weekDay6, @NonNull CalendarDayView weekDay7) {
    this.rootView = rootView;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the views would have nowhere to attach and
    // bind needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_calendar_week, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // The checks run from day 1 to day 7 and stop at the first null; if days 1 to 3 exist and day
    // 4 is missing, id is week_day_4 when the block is left, and only that id appears in the
    // error.
    missingId: {
      id = ViewIds.week_day_1;
      CalendarDayView weekDay1 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay1 == null) {
        break missingId;
      }

      id = ViewIds.week_day_2;
      CalendarDayView weekDay2 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay2 == null) {
        break missingId;
      }

      id = ViewIds.week_day_3;
      CalendarDayView weekDay3 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay3 == null) {
        break missingId;
      }

      id = ViewIds.week_day_4;
      CalendarDayView weekDay4 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay4 == null) {
        break missingId;
      }

      id = ViewIds.week_day_5;
      CalendarDayView weekDay5 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay5 == null) {
        break missingId;
      }

      id = ViewIds.week_day_6;
      CalendarDayView weekDay6 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay6 == null) {
        break missingId;
      }

      id = ViewIds.week_day_7;
      CalendarDayView weekDay7 = (CalendarDayView) ViewBindings.findChildViewById(id, rootView);
      if (weekDay7 == null) {
        break missingId;
      }

      return new CalendarWeekBinding(rootView, weekDay1, weekDay2, weekDay3, weekDay4, weekDay5,
          weekDay6, weekDay7);
    }
    // The numeric id is turned into its resource name, so the exception says which cell is missing
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
