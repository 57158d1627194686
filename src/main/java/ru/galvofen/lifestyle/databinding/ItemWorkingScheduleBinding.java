/*
 * Binds the item_working_schedule layout, a LinearLayout holding a day text view and a time text
 * view, to typed fields. bind finds the two text views by ID and, without any lookup, also exposes
 * the root as scheduleLayout. A missing text view raises a NullPointerException naming its ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemWorkingScheduleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialTextView scheduleDayText;

  /**
   * Refers to the same object as rootView, so scheduleLayout and getRoot() return the same view.
   */
  public final LinearLayout scheduleLayout;

  public final MaterialTextView scheduleTimeText;

  private ItemWorkingScheduleBinding(LinearLayout rootView, MaterialTextView scheduleDayText,
      LinearLayout scheduleLayout, MaterialTextView scheduleTimeText) {
    this.rootView = rootView;
    this.scheduleDayText = scheduleDayText;
    this.scheduleLayout = scheduleLayout;
    this.scheduleTimeText = scheduleTimeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWorkingScheduleBinding inflate(LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static ItemWorkingScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false; with attachToParent true the root is added through parent.addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_working_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the two text views can be missing; scheduleLayout needs no search, so it never causes the
   * exception.
   */
  public static ItemWorkingScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.scheduleDayText;
      MaterialTextView scheduleDayText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleDayText == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child; this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout scheduleLayout = (LinearLayout) rootView;
      id = ResourceIds.scheduleTimeText;
      MaterialTextView scheduleTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleTimeText == null) {
        break missingId;
      }

      return new ItemWorkingScheduleBinding((LinearLayout) rootView, scheduleDayText, scheduleLayout, scheduleTimeText);
    }
    // Reports the ID of whichever text view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
