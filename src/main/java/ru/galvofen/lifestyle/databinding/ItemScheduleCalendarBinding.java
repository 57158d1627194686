/*
 * Binds the schedule calendar item layout into final typed fields: a ConstraintLayout holding a
 * date button, a day label and a selection line view. The inflate overloads produce the root and
 * defer to bind. Bind checks each child id in turn and throws naming the first absent one.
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

import com.google.android.material.button.MaterialButton;

public final class ItemScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View selectableLineView;

  /**
   * Only bind calls this, after all three children are found.
   */
  private ItemScheduleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dateButton, @NonNull TextView dayText,
      @NonNull View selectableLineView) {
    this.rootView = rootView;
    this.dateButton = dateButton;
    this.dayText = dayText;
    this.selectableLineView = selectableLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_schedule_calendar, parent, false);
    // A true flag here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dateButton is looked up first, so if every child is missing, the reported id is
      // dateButton's.
      id = ResourceIds.dateButton;
      MaterialButton dateButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (dateButton == null) {
        break missingId;
      }

      id = ResourceIds.dayText;
      TextView dayText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (dayText == null) {
        break missingId;
      }

      id = ResourceIds.selectableLineView;
      // Left uncast because the field accepts any View.
      View selectableLineView = ViewBindings.findChildViewById(id, rootView);
      if (selectableLineView == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a wrong root type is caught only once all
      // three children exist.
      return new ItemScheduleCalendarBinding((ConstraintLayout) rootView, dateButton, dayText,
          selectableLineView);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
