/*
 * Holds typed references to six children of a ConstraintLayout trainer item: a details button, a
 * FavoriteButtonView, an ObjectiveCirclesView, an image and two texts for the name and services.
 * Either inflate overload inflates the item layout and passes its root to bind. bind resolves each
 * child in a fixed order and constructs the binding only when all are present. Otherwise it throws
 * a NullPointerException that names the first missing ID, so a successfully returned binding never
 * holds a null field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.favorites.customview.FavoriteButtonView;
import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

/**
 * Instances exist only through bind, because the constructor is private. The six public fields are
 * final and point into the tree under rootView.
 */
public final class ItemAppointmentTrainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final FavoriteButtonView favoriteButton;

  @NonNull
  public final ObjectiveCirclesView objectiveColorsView;

  @NonNull
  public final ShapeableImageView trainerImg;

  @NonNull
  public final MaterialTextView trainerNameText;

  @NonNull
  public final MaterialTextView trainerServicesText;

  private ItemAppointmentTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton detailsButton, @NonNull FavoriteButtonView favoriteButton,
      @NonNull ObjectiveCirclesView objectiveColorsView, @NonNull ShapeableImageView trainerImg,
      @NonNull MaterialTextView trainerNameText, @NonNull MaterialTextView trainerServicesText) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.favoriteButton = favoriteButton;
    this.objectiveColorsView = objectiveColorsView;
    this.trainerImg = trainerImg;
    this.trainerNameText = trainerNameText;
    this.trainerServicesText = trainerServicesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, and the root element's layout attributes are not applied,
    // because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root rather than the parent, which
    // is what bind expects. A given parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.item_appointment_trainer, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTrainerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run from detailsButton down to trainerServicesText. If both favoriteButton and
    // trainerImg are absent, the block is left at favoriteButton, and id keeps that value for the
    // message below.
    missingId: {
      id = ResourceIds.detailsButton;
      MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (detailsButton == null) {
        break missingId;
      }

      id = ResourceIds.favoriteButton;
      FavoriteButtonView favoriteButton = (FavoriteButtonView) ViewBindings.findChildViewById(id, rootView);
      if (favoriteButton == null) {
        break missingId;
      }

      id = ResourceIds.objectiveColorsView;
      ObjectiveCirclesView objectiveColorsView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorsView == null) {
        break missingId;
      }

      id = ResourceIds.trainerImg;
      ShapeableImageView trainerImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (trainerImg == null) {
        break missingId;
      }

      id = ResourceIds.trainerNameText;
      MaterialTextView trainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerNameText == null) {
        break missingId;
      }

      id = ResourceIds.trainerServicesText;
      MaterialTextView trainerServicesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerServicesText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed. A wrong root type is
      // therefore reported as a ClassCastException, never as a missing view.
      return new ItemAppointmentTrainerBinding((ConstraintLayout) rootView, detailsButton,
          favoriteButton, objectiveColorsView, trainerImg, trainerNameText, trainerServicesText);
    }
    // getResourceName maps the int ID back to its "package:type/entry" name, giving a message such
    // as "Missing required view with ID: …:id/trainerImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
