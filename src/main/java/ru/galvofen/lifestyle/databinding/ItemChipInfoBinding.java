/*
 * Wraps a layout made of one Chip and nothing else. bind only guards against null and casts,
 * because there are no child ids to resolve. The inflate overloads produce the chip detached,
 * optionally add it to a parent, and bind it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

public final class ItemChipInfoBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipInfoBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipInfoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since casting null
    // never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class raises ClassCastException here.
    return new ItemChipInfoBinding((Chip) rootView);
  }

  @NonNull
  public static ItemChipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_chip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
