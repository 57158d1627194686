/*
 * Binds a header layout whose only view is a MaterialTextView root, exposed again as headerText.
 * bind rejects null and casts, with no child lookups. inflate creates the text view detached,
 * attaches it when asked, and binds it.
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

public final class ItemClubChangeHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView headerText;

  private ItemClubChangeHeaderBinding(@NonNull MaterialTextView rootView,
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
  public static ItemClubChangeHeaderBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerText and the root are the same text view, so setting text through either one changes
    // the same view.
    MaterialTextView headerText = (MaterialTextView) rootView;
    return new ItemClubChangeHeaderBinding((MaterialTextView) rootView, headerText);
  }

  @NonNull
  public static ItemClubChangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout parameters. Attaching is done below
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_club_change_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
