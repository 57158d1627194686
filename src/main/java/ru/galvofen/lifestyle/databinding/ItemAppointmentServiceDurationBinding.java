/*
 * Wraps a layout whose root is itself a MaterialTextView, so bind needs no child lookup. It casts
 * the root and stores it twice: as the private root and as serviceDurationText. Both inflate
 * overloads feed the freshly inflated view into bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAppointmentServiceDurationBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView serviceDurationText;

  private ItemAppointmentServiceDurationBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView serviceDurationText) {
    this.rootView = rootView;
    this.serviceDurationText = serviceDurationText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentServiceDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentServiceDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_appointment_service_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentServiceDurationBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields. This explicit check is what keeps
    // the fields non-null, and it fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // serviceDurationText and getRoot() return the same object. A root of any other type throws
    // ClassCastException here.
    MaterialTextView serviceDurationText = (MaterialTextView) rootView;

    return new ItemAppointmentServiceDurationBinding((MaterialTextView) rootView,
        serviceDurationText);
  }
}
