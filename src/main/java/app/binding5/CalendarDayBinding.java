/*
 * Binds one calendar day cell: two MaterialTextViews and a plain View under the given root, all
 * three required. inflate inserts the day layout into a non-null parent and binds from there.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView dayOfMonth;

  @NonNull
  public final MaterialTextView dayOfWeek;

  @NonNull
  public final View mark;

  public CalendarDayBinding(@NonNull View rootView, @NonNull MaterialTextView dayOfMonth,
      @NonNull MaterialTextView dayOfWeek, @NonNull View mark) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.mark = mark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The three lookups run in order: day of month, day of week, then mark. id always ends on the
    // one that failed, so a missing mark with both texts present reports ViewIds.mark.
    missingId: {
      id = ViewIds.day_of_month;
      MaterialTextView dayOfMonth = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = ViewIds.day_of_week;
      MaterialTextView dayOfWeek = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = ViewIds.mark;
      // mark is kept as a plain View with no cast, so a widget of any type with this id is
      // accepted.
      View mark = ViewBindings.findChildViewById(id, rootView);
      if (mark == null) {
        break missingId;
      }

      return new CalendarDayBinding(rootView, dayOfMonth, dayOfWeek, mark);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no standalone inflate here. The parent is mandatory because the views are attached
    // to it and looked up beneath it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_calendar_day, parent);
    return bind(parent);
  }
}
