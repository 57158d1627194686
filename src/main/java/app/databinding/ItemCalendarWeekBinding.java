/*
 * Binds a calendar week row whose layout root is a CalendarWeekView. inflate loads the layout and
 * bind wraps that root. Both rootView and weekView refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

import ru.galvofen.lifestyle.ui.view.calendar.CalendarWeekView;

/**
 * A view binding for view 'item_calendar_week.xml'.
 */
public final class ItemCalendarWeekBinding implements ViewBinding {
  /**
   * Identical to weekView; getRoot exposes it as a plain View.
   */
  @NonNull
  public final CalendarWeekView rootView;

  @NonNull
  public final CalendarWeekView weekView;

  public ItemCalendarWeekBinding(@NonNull CalendarWeekView rootView,
      @NonNull CalendarWeekView weekView) {
    this.rootView = rootView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    // bind has no child lookups that would fail, so a null root is rejected explicitly with a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the binding; a layout whose root is not a CalendarWeekView fails here
    // with ClassCastException.
    CalendarWeekView weekView = (CalendarWeekView) rootView;
    return new ItemCalendarWeekBinding(weekView, weekView);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
