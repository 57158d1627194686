/*
 * Binds a layout consisting solely of a Chip root. bind checks for null and casts, with no id
 * lookups. Both inflate overloads create the chip without attaching it, add it to the parent only
 * when attachToParent is true, and pass it to bind.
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

public final class ItemChipSingleActivityObjectiveBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipSingleActivityObjectiveBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipSingleActivityObjectiveBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to Chip would succeed and leave a null root in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Chip; any other view class throws ClassCastException.
    return new ItemChipSingleActivityObjectiveBinding((Chip) rootView);
  }

  @NonNull
  public static ItemChipSingleActivityObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipSingleActivityObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call that follows
    // fails.
    View root = inflater.inflate(LayoutIds.item_chip_single_activity_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
