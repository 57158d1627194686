/*
 * Binds the trainer directions hint layout: a ConstraintLayout root with an action button, a
 * description text, an image and a title text. Callers either inflate through an overload or call
 * bind on an existing root. bind finds all four children and builds the binding, or throws an
 * exception naming the first one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutTrainerDirectionsHintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final MaterialTextView descriptionText;

  public final ImageView hintImg;

  public final MaterialTextView titleText;

  private LayoutTrainerDirectionsHintBinding(ConstraintLayout rootView,
      MaterialButton actionButton, MaterialTextView descriptionText, ImageView hintImg,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.hintImg = hintImg;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTrainerDirectionsHintBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutTrainerDirectionsHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards. A given parent's layout
    // parameters therefore apply either way, and the root is attached only when the flag is set.
    View root = inflater.inflate(LayoutIds.layout_trainer_directions_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTrainerDirectionsHintBinding bind(View rootView) {
    int id;
    // Checks run in field order: button, description, image, title. Each check sets id first, and
    // a break skips the return with id left on the failed lookup. So if the first two are found
    // and hintImg is missing, the message reports hintImg.
    missingId: {
      id = ResourceIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.hintImg;
      ImageView hintImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (hintImg == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // This line runs only when all four lookups returned non-null. The root must be a
      // ConstraintLayout, or the cast throws.
      return new LayoutTrainerDirectionsHintBinding((ConstraintLayout) rootView, actionButton,
          descriptionText, hintImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
