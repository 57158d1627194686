/*
 * Binds the objective item layout to typed fields for its two images, two text views and a button.
 * Either inflate overload inflates the layout and hands the root to bind. bind searches for the
 * five children in a fixed order and stops at the first one missing. Because every field is final
 * and checked before construction, code that receives a binding can use each field without null
 * checks.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemObjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView objectiveImg;

  @NonNull
  public final MaterialButton selectedButton;

  /**
   * Private so that instances come only from bind, after all five children are found.
   */
  private ItemObjectiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView nameText,
      @NonNull ImageView objectiveImg, @NonNull MaterialButton selectedButton) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.objectiveImg = objectiveImg;
    this.selectedButton = selectedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only parent's layout params are used during inflation. When attachToParent is true the root is
   * added separately, and a null parent would then throw.
   */
  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code with id still
    // set. For example, if objectiveImg is missing, arrowImg, descriptionText and nameText are
    // dropped and the message names objectiveImg.
    missingId: {
      id = ResourceIds.arrowImg;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveImg;
      ImageView objectiveImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveImg == null) {
        break missingId;
      }

      id = ResourceIds.selectedButton;
      // Checked last, so a layout missing both this button and an earlier view reports only the
      // earlier one.
      MaterialButton selectedButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (selectedButton == null) {
        break missingId;
      }

      return new ItemObjectiveBinding((ConstraintLayout) rootView, arrowImg, descriptionText,
          nameText, objectiveImg, selectedButton);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
