/*
 * Binds a layout whose root is a single MaterialButton and exposes that same button twice, as the
 * root and as allItemsButton. bind rejects null, casts once for each reference, and looks up no
 * children. inflate builds the button detached, attaches it only on request, then binds it.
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

public final class ItemClubAllItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton allItemsButton;

  private ItemClubAllItemsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton allItemsButton) {
    this.rootView = rootView;
    this.allItemsButton = allItemsButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubAllItemsBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null button could be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // allItemsButton and the root are the same object, so a listener set through either reference
    // affects the single button.
    MaterialButton allItemsButton = (MaterialButton) rootView;
    return new ItemClubAllItemsBinding((MaterialButton) rootView, allItemsButton);
  }

  @NonNull
  public static ItemClubAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Actual attachment happens through addView
    // when the flag is true.
    View root = inflater.inflate(LayoutIds.item_club_all_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
