/*
 * Binds a layout whose root is itself the title text view, with no children to look up. inflate
 * builds LayoutIds.item_title, adds it to the parent only when asked, and hands the root to bind.
 * bind checks for null and casts the root, storing it as both rootView and titleText.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleText;

  private ItemTitleBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // titleText is the same object as the root, and a root of another type fails here with
    // ClassCastException.
    MaterialTextView titleText = (MaterialTextView) rootView;

    return new ItemTitleBinding((MaterialTextView) rootView, titleText);
  }
}
