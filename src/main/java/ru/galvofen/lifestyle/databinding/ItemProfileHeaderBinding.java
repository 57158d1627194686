/*
 * Binds the profile header layout's root and five named children into typed final fields. Either
 * inflate overload inflates the layout and passes the root to bind. Bind finds each child by id
 * and stops at the first absent one, throwing with its resource name. Otherwise it returns an
 * instance whose getRoot is that same root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ShapeableImageView avatarBackgroundImage;

  @NonNull
  public final MaterialTextView avatarNameText;

  @NonNull
  public final MaterialTextView firstNameText;

  /**
   * Filled from the root view itself, so headerLayout and getRoot are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialTextView lastNameText;

  /**
   * Private; only bind constructs instances, and only after every lookup has succeeded.
   */
  private ItemProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ShapeableImageView avatarBackgroundImage,
      @NonNull MaterialTextView avatarNameText, @NonNull MaterialTextView firstNameText,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialTextView lastNameText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.avatarBackgroundImage = avatarBackgroundImage;
    this.avatarNameText = avatarNameText;
    this.firstNameText = firstNameText;
    this.headerLayout = headerLayout;
    this.lastNameText = lastNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is decided by attachToParent below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(LayoutIds.item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the code after the block can name the one that
    // failed.
    int id;
    missingId: {
      // The first null result ends the block and later ids are never tried, so each call reports
      // only one missing id.
      id = ResourceIds.arrowImg;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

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

      id = ResourceIds.firstNameText;
      MaterialTextView firstNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (firstNameText == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first four lookups have passed.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.lastNameText;
      MaterialTextView lastNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (lastNameText == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts yield the same
      // object.
      return new ItemProfileHeaderBinding((ConstraintLayout) rootView, arrowImg,
          avatarBackgroundImage, avatarNameText, firstNameText, headerLayout, lastNameText);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
