/*
 * Binds the item_trainer_details layout, a ConstraintLayout holding a button, two text views, an
 * ObjectiveCirclesView and an image, to typed final fields. Either inflate overload builds the
 * view tree and hands it to bind. bind finds the five children in declaration order, and the first
 * one not found ends in a NullPointerException naming its ID.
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

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

/**
 * Holds direct references to the row's child views, so callers need no further ID lookups after
 * binding.
 */
public final class ItemTrainerDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton appointmentButton;

  public final MaterialTextView descriptionText;

  public final MaterialTextView nameText;

  public final ObjectiveCirclesView objectiveColorsView;

  public final ImageView trainerImg;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemTrainerDetailsBinding(ConstraintLayout rootView, MaterialButton appointmentButton,
      MaterialTextView descriptionText, MaterialTextView nameText,
      ObjectiveCirclesView objectiveColorsView, ImageView trainerImg) {
    this.rootView = rootView;
    this.appointmentButton = appointmentButton;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.objectiveColorsView = objectiveColorsView;
    this.trainerImg = trainerImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTrainerDetailsBinding inflate(LayoutInflater inflater) {
    // Shortcut for callers with no parent container; the result is detached and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ItemTrainerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so that attaching happens only through the explicit addView
    // below; parent, if non-null, still sets the root's layout params.
    View root = inflater.inflate(LayoutIds.item_trainer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all five IDs resolve under rootView; rootView must also be a
   * ConstraintLayout for the final cast.
   */
  public static ItemTrainerDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.appointmentButton;
      MaterialButton appointmentButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (appointmentButton == null) {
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

      id = ResourceIds.objectiveColorsView;
      // Cast to the app's own ObjectiveCirclesView, so the view with this ID must be that class or
      // a subclass.
      ObjectiveCirclesView objectiveColorsView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorsView == null) {
        break missingId;
      }

      id = ResourceIds.trainerImg;
      ImageView trainerImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (trainerImg == null) {
        break missingId;
      }

      return new ItemTrainerDetailsBinding((ConstraintLayout) rootView, appointmentButton, descriptionText, nameText, objectiveColorsView, trainerImg);
    }
    // Only the first missing ID is reported, because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
