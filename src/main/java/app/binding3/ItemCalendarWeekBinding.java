/*
 * Wraps the item layout whose root is itself a CalendarWeekView, exposing that one view both as
 * the root and as weekView.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.galvofen.lifestyle.ui.view.calendar.CalendarWeekView;

import androidx.viewbinding.ViewBinding;

import app.resources7.LayoutIds;

public final class ItemCalendarWeekBinding implements ViewBinding {
    public final CalendarWeekView rootView;
    public final CalendarWeekView weekView;

    public ItemCalendarWeekBinding(CalendarWeekView calendarWeekView, CalendarWeekView calendarWeekView2) {
        this.rootView = calendarWeekView;
        this.weekView = calendarWeekView2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ItemCalendarWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null viewGroup, since addView is called on it after
     * inflating without attaching.
     */
    public static ItemCalendarWeekBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.item_calendar_week, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * No child lookup happens here: the whole view is cast, so a null view throws with the message
     * rootView and a view of another type throws ClassCastException.
     */
    public static ItemCalendarWeekBinding bind(View view) {
        if (view != null) {
            CalendarWeekView calendarWeekView = (CalendarWeekView) view;
            return new ItemCalendarWeekBinding(calendarWeekView, calendarWeekView);
        }
        throw new NullPointerException("rootView");
    }
}
