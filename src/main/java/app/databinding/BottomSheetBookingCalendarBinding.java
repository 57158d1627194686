/*
 * Gives typed access to the views of the booking calendar bottom sheet. inflate loads the layout
 * and passes its root to bind. bind looks up each required child by id and either builds an
 * instance or throws, naming the first id it could not find. The instance keeps the month title,
 * the week list, the error layout and the time slot list. All fields are final and set once in the
 * constructor, so a binding stays tied to one inflated view tree, and getRoot hands back the
 * LinearLayout that bind received.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for view 'bottom_sheet_booking_calendar.xml'.
 */
public final class BottomSheetBookingCalendarBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it so callers can attach
   * or show the whole sheet.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView calendarMonthTitle;

  @NonNull
  public final RecyclerView calendarWeek;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView timeSlots;

  public BottomSheetBookingCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView calendarMonthTitle, @NonNull RecyclerView calendarWeek,
      @NonNull LinearLayout errorLayout, @NonNull RecyclerView timeSlots) {
    this.rootView = rootView;
    this.calendarMonthTitle = calendarMonthTitle;
    this.calendarWeek = calendarWeek;
    this.errorLayout = errorLayout;
    this.timeSlots = timeSlots;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Children are searched in a fixed order and the first lookup returning null stops the search,
   * so the exception names only that id even when several are absent. The root itself must be a
   * LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static BottomSheetBookingCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labelled block with id still holding the id that failed, which the
    // message below reports; falling through to the return means every lookup found a view.
    missingId: {
      id = ViewIds.calendar_month_title;
      MaterialTextView calendarMonthTitle = ViewBindings.findChildViewById(id, rootView);
      if (calendarMonthTitle == null) {
        break missingId;
      }

      id = ViewIds.calendar_week;
      RecyclerView calendarWeek = ViewBindings.findChildViewById(id, rootView);
      if (calendarWeek == null) {
        break missingId;
      }

      id = ViewIds.error_description;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(id, rootView);
      if (errorDescription == null) {
        break missingId;
      }

      id = ViewIds.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(id, rootView);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      id = ViewIds.time_slots;
      RecyclerView timeSlots = ViewBindings.findChildViewById(id, rootView);
      if (timeSlots == null) {
        break missingId;
      }

      return new BottomSheetBookingCalendarBinding((LinearLayout) rootView, calendarMonthTitle,
          calendarWeek, errorLayout, timeSlots);
    }
    // Turns the numeric id into its resource name so the message is readable; the local may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false makes inflate
    // return the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.bottom_sheet_booking_calendar, parent, false);
    // Attachment is done by hand after inflation, so when attachToParent is true the caller must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
