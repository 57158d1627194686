/*
 * Wraps a layout whose root is a single Chip. bind has no children to look up, so it only rejects
 * null and casts the root. inflate creates the chip detached and, when asked, adds it to the given
 * parent before binding.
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

public final class ItemChipConstructorBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipConstructorBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipConstructorBinding bind(@NonNull View rootView) {
    // A cast of null succeeds silently, so this explicit check is what keeps a null root out of
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip fails here with ClassCastException.
    return new ItemChipConstructorBinding((Chip) rootView);
  }

  @NonNull
  public static ItemChipConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_chip_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
