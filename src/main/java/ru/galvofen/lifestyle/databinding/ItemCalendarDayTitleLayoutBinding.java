/*
 * Wraps a layout whose root is a plain TextView. bind casts that root and exposes it as both
 * getRoot and calendarDayTitle, without any child lookups. The inflate overloads feed the new root
 * into bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCalendarDayTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarDayTitle;

  private ItemCalendarDayTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView calendarDayTitle) {
    this.rootView = rootView;
    this.calendarDayTitle = calendarDayTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_calendar_day_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayTitleLayoutBinding bind(@NonNull View rootView) {
    // This check is what keeps the fields non-null, since casting null would succeed silently. It
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calendarDayTitle and the root are one object. A root that is not a TextView throws
    // ClassCastException here.
    TextView calendarDayTitle = (TextView) rootView;

    return new ItemCalendarDayTitleLayoutBinding((TextView) rootView, calendarDayTitle);
  }
}
