/*
 * Holds typed references to six children of a ConstraintLayout item layout: a club name text, an
 * enroll button, a FavoriteButtonView, an ObjectiveCirclesView, an image and a service name text.
 * Callers go through either inflate overload, which hands the new root to bind. bind checks the
 * six children in a fixed order and constructs the binding only when all six are present. The
 * public fields are therefore non-null for the whole life of the object, and the root is reachable
 * only through getRoot.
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
 * The constructor is private, so every instance comes from bind. Each field is final and assigned
 * exactly once there.
 */
public final class ItemAppointmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView clubNameText;

  @NonNull
  public final MaterialButton enrollButton;

  @NonNull
  public final FavoriteButtonView favoriteButton;

  @NonNull
  public final ObjectiveCirclesView objectiveColorsView;

  @NonNull
  public final ShapeableImageView serviceImg;

  @NonNull
  public final MaterialTextView serviceNameText;

  private ItemAppointmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView clubNameText, @NonNull MaterialButton enrollButton,
      @NonNull FavoriteButtonView favoriteButton,
      @NonNull ObjectiveCirclesView objectiveColorsView, @NonNull ShapeableImageView serviceImg,
      @NonNull MaterialTextView serviceNameText) {
    this.rootView = rootView;
    this.clubNameText = clubNameText;
    this.enrollButton = enrollButton;
    this.favoriteButton = favoriteButton;
    this.objectiveColorsView = objectiveColorsView;
    this.serviceImg = serviceImg;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout attributes into layout
   * params. The root is returned detached, without params, until some container adds it.
   */
  @NonNull
  public static ItemAppointmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view equal to the item root even when a
    // parent is given. Attaching is done separately below, and only on request.
    View root = inflater.inflate(LayoutIds.item_appointment_service, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentServiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The lookup order decides which name is reported. If clubNameText and serviceImg are both
    // missing, the block is left at the first check while id still holds clubNameText's ID, so
    // only that one appears.
    missingId: {
      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.enrollButton;
      MaterialButton enrollButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (enrollButton == null) {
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

      id = ResourceIds.serviceImg;
      ShapeableImageView serviceImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (serviceImg == null) {
        break missingId;
      }

      id = ResourceIds.serviceNameText;
      MaterialTextView serviceNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceNameText == null) {
        break missingId;
      }

      // All six locals are non-null at this point, which backs the @NonNull promises on the
      // fields. The ConstraintLayout cast comes last, so a wrong root type is found only after
      // every child lookup has passed.
      return new ItemAppointmentServiceBinding((ConstraintLayout) rootView, clubNameText,
          enrollButton, favoriteButton, objectiveColorsView, serviceImg, serviceNameText);
    }
    // getResourceName turns the int ID back into its "package:type/entry" form, so a missing
    // enroll button reads as "Missing required view with ID: …:id/enrollButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
