/*
 * Holds typed references to a calendar day cell with a ConstraintLayout root, a TextView and an
 * OvalCalendarView. Either inflate overload inflates the cell layout and hands its root to bind.
 * bind finds calendarDayText, then colorDots, and constructs the binding only when both are
 * present. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.galvofen.lifestyle.presentation.useractivity.customview.OvalCalendarView;

public final class ItemCalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final OvalCalendarView colorDots;

  private ItemCalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText, @NonNull OvalCalendarView colorDots) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.colorDots = colorDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the cell root itself, so bind receives the view it
    // searches under. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(LayoutIds.item_calendar_day_layout, parent, false);
    // Attaching is optional and done by hand. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // If both children are missing, only calendarDayText is reported, because the block is left at
    // its check while id still holds that ID.
    missingId: {
      id = ResourceIds.calendarDayText;
      TextView calendarDayText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (calendarDayText == null) {
        break missingId;
      }

      id = ResourceIds.colorDots;
      OvalCalendarView colorDots = (OvalCalendarView) ViewBindings.findChildViewById(id, rootView);
      if (colorDots == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A wrong root type
      // fails with ClassCastException, not with the missing-view message.
      return new ItemCalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayText,
          colorDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
