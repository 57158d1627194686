/*
 * Wraps LayoutIds.item_inbody_chip, whose root is itself a Chip with no child lookups, so bind
 * only checks for null and casts.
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

public final class ItemInbodyChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemInbodyChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodyChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached Chip with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_inbody_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodyChipBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, throwing NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-Chip view throws ClassCastException here.
    return new ItemInbodyChipBinding((Chip) rootView);
  }
}
