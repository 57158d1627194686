/*
 * Binds a selectable row whose ConstraintLayout root is exposed both as the root and as
 * cityLayout, plus a name text and a selection icon. inflate builds
 * LayoutIds.item_single_selection, adds it to the parent only when asked, and delegates to bind.
 * bind takes cityLayout from the root by cast and then looks up the two children. It throws naming
 * the first id that returns null.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView selectedIcon;

  private ItemSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityLayout, @NonNull MaterialTextView nameText,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.nameText = nameText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // cityLayout is the root itself, taken by cast rather than by lookup, so it can never be the
      // reported missing id. A root that is not a ConstraintLayout fails here before any lookup.
      ConstraintLayout cityLayout = (ConstraintLayout) rootView;

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // Example: if nameText is found but this lookup returns null, id is ResourceIds.selectedIcon
      // at the break, and the message names the icon.
      id = ResourceIds.selectedIcon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      // rootView and cityLayout receive the same object.
      return new ItemSingleSelectionBinding((ConstraintLayout) rootView, cityLayout, nameText,
          selectedIcon);
    }
    // Reached only by a break, with id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
