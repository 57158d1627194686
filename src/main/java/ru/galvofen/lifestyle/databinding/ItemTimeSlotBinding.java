/*
 * Binds a layout whose root is itself a MaterialButton, so no child lookup is needed. inflate
 * builds LayoutIds.item_time_slot, adds it to the parent only when asked, and passes the root to
 * bind. bind checks for null and casts the root once, storing the same button as both the root and
 * timeSlotButton.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton timeSlotButton;

  private ItemTimeSlotBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton timeSlotButton) {
    this.rootView = rootView;
    this.timeSlotButton = timeSlotButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // timeSlotButton and getRoot() are the same object, and a root that is not a MaterialButton
    // fails here with ClassCastException.
    MaterialButton timeSlotButton = (MaterialButton) rootView;

    return new ItemTimeSlotBinding((MaterialButton) rootView, timeSlotButton);
  }
}
