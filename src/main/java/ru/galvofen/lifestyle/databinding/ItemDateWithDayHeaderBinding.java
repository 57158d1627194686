/*
 * Binds the item_date_with_day_header layout, a LinearLayout root holding two MaterialTextView
 * children for a date and a day of the week. The inflate overloads create the view tree and hand
 * it to bind, which finds both children by id. bind returns a binding whose fields stay fixed to
 * that tree.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemDateWithDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView dayOfWeekText;

  private ItemDateWithDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateText, @NonNull MaterialTextView dayOfWeekText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayOfWeekText = dayOfWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateWithDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateWithDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent only afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_date_with_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateWithDayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The children are checked in field order with dateText first, so when both are missing the
    // error names dateText.
    missingId: {
      id = ResourceIds.dateText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.dayOfWeekText;
      MaterialTextView dayOfWeekText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dayOfWeekText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both lookups succeed, so a missing child is reported before a wrong root type.
      return new ItemDateWithDayHeaderBinding((LinearLayout) rootView, dateText, dayOfWeekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
