/*
 * Wraps a layout whose root is a MaterialTextView. bind casts that root and exposes it both
 * through getRoot and through nameText, with no child lookups. Both inflate overloads end in bind.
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

public final class ItemAppointmentServiceGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView nameText;

  private ItemAppointmentServiceGroupBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_appointment_service_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentServiceGroupBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and end up in both fields. The
    // check fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameText is the root itself, so text set through it changes the whole item view. Any
    // non-MaterialTextView root throws ClassCastException.
    MaterialTextView nameText = (MaterialTextView) rootView;

    return new ItemAppointmentServiceGroupBinding((MaterialTextView) rootView, nameText);
  }
}
