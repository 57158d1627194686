/*
 * Wraps a layout whose root is a single MaterialButton. bind casts that root and exposes it both
 * through getRoot and through navigationButton, with no child lookups. Both inflate overloads lead
 * to bind.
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

public final class ItemButtonNavigationBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton navigationButton;

  private ItemButtonNavigationBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton navigationButton) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_button_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonNavigationBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and leave both fields null. This check rejects it
    // with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navigationButton is the root itself, so listeners set on it apply to the whole item. A root
    // of another type throws ClassCastException.
    MaterialButton navigationButton = (MaterialButton) rootView;

    return new ItemButtonNavigationBinding((MaterialButton) rootView, navigationButton);
  }
}
