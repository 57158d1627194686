/*
 * Binds a header layout made only of a MaterialTextView root, which is exposed again as
 * headerText. bind guards against null and casts, with no child lookups. inflate produces the text
 * view detached, attaches it when asked, and binds it.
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

public final class ItemClubsChangeHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView headerText;

  private ItemClubsChangeHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubsChangeHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one text view. Any other root class throws ClassCastException.
    MaterialTextView headerText = (MaterialTextView) rootView;
    return new ItemClubsChangeHeaderBinding((MaterialTextView) rootView, headerText);
  }

  @NonNull
  public static ItemClubsChangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubsChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below, and it needs a non-null parent when true.
    View root = inflater.inflate(LayoutIds.item_clubs_change_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
