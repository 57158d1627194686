/*
 * Binds a layout whose root is itself the title text view, so no child lookup is needed. inflate
 * builds LayoutIds.item_trainer_clubs_header, adds it to the parent only when asked, and passes
 * the root to bind. bind checks for null and casts the root once, storing the same object as both
 * the root and the title.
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

public final class ItemObriVioHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView clubTitleText;

  private ItemObriVioHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView clubTitleText) {
    this.rootView = rootView;
    this.clubTitleText = clubTitleText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObriVioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObriVioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_trainer_clubs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObriVioHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // clubTitleText and getRoot() return the same object, and a root that is not a
    // MaterialTextView fails here with ClassCastException.
    MaterialTextView clubTitleText = (MaterialTextView) rootView;

    return new ItemObriVioHeaderBinding((MaterialTextView) rootView, clubTitleText);
  }
}
