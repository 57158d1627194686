package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the schedule calendar layout: the month text and the schedule pager, both required.
 */
public final class ViewScheduleCalendarBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#monthText monthText}.
   */
  @NonNull
  public final MaterialTextView monthText;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#schedulePager schedulePager}.
   */
  @NonNull
  public final ViewPager2 schedulePager;

  private ViewScheduleCalendarBinding(@NonNull View rootView,
      @NonNull MaterialTextView monthText, @NonNull ViewPager2 schedulePager) {
    this.rootView = rootView;
    this.monthText = monthText;
    this.schedulePager = schedulePager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // monthText is looked up before schedulePager, so a layout missing both reports monthText.
      id = ResourceIds.monthText;
      MaterialTextView monthText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (monthText == null) {
        break missingId;
      }

      id = ResourceIds.schedulePager;
      // A view under schedulePager that is not a ViewPager2 throws ClassCastException here rather
      // than the missing-view error.
      ViewPager2 schedulePager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (schedulePager == null) {
        break missingId;
      }

      return new ViewScheduleCalendarBinding(rootView, monthText, schedulePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates directly into parent. bind then searches parent, which is also what getRoot
    // returns.
    inflater.inflate(LayoutIds.view_schedule_calendar, parent);
    return bind(parent);
  }
}
