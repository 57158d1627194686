/*
 * Wraps a layout made of a single MaterialTextView, with no children to resolve. Bind rejects a
 * null root, casts it, and stores the same view as both rootView and clubText.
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

public final class ItemServiceSetClubBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView clubText;

  private ItemServiceSetClubBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView clubText) {
    this.rootView = rootView;
    this.clubText = clubText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSetClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSetClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_service_set_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSetClubBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root out of the NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException here.
    MaterialTextView clubText = (MaterialTextView) rootView;

    // Both fields reference one view, so changing clubText's text changes what getRoot shows.
    return new ItemServiceSetClubBinding((MaterialTextView) rootView, clubText);
  }
}
