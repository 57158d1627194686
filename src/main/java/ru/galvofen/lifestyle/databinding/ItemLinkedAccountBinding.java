/*
 * Gives typed access to the four required children of the linked account item layout. Callers get
 * an instance from either inflate overload, which inflates and then delegates to bind, or by
 * calling bind on an existing root. bind checks each child in turn and fails fast on the first one
 * that is absent, so a returned binding never holds a null field.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarBackgroundImage;

  @NonNull
  public final MaterialTextView avatarNameText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final MaterialTextView firstNameText;

  private ItemLinkedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarBackgroundImage, @NonNull MaterialTextView avatarNameText,
      @NonNull MaterialTextView balanceText, @NonNull MaterialTextView firstNameText) {
    this.rootView = rootView;
    this.avatarBackgroundImage = avatarBackgroundImage;
    this.avatarNameText = avatarNameText;
    this.balanceText = balanceText;
    this.firstNameText = firstNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and adds the view itself afterwards. If attachToParent is
   * true, parent has to be non-null.
   */
  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_linked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after any break it identifies the child that was
    // not found. If balanceText is missing, the lookups for avatarBackgroundImage and
    // avatarNameText have already succeeded, and the message names balanceText.
    missingId: {
      id = ResourceIds.avatarBackgroundImage;
      ShapeableImageView avatarBackgroundImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (avatarBackgroundImage == null) {
        break missingId;
      }

      id = ResourceIds.avatarNameText;
      MaterialTextView avatarNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (avatarNameText == null) {
        break missingId;
      }

      id = ResourceIds.balanceText;
      MaterialTextView balanceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (balanceText == null) {
        break missingId;
      }

      id = ResourceIds.firstNameText;
      MaterialTextView firstNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (firstNameText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Casting the root assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemLinkedAccountBinding((ConstraintLayout) rootView, avatarBackgroundImage,
          avatarNameText, balanceText, firstNameText);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
