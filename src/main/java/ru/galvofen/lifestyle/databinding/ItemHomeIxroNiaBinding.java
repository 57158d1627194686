/*
 * Binds the layout LayoutIds.item_home_starter_package and exposes its shaped image and four text
 * views as final public fields, with the root ConstraintLayout kept private. The inflate overloads
 * build the view tree and hand it to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found. Callers reach the views through the
 * fields and the root through getRoot.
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

public final class ItemHomeIxroNiaBinding implements ViewBinding {
  /**
   * Set from the root cast in bind, so getRoot returns the same view the five lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView serviceClubText;

  @NonNull
  public final MaterialTextView serviceDurationWithVisitsLeftText;

  @NonNull
  public final MaterialTextView serviceFreePriceText;

  @NonNull
  public final ShapeableImageView serviceImage;

  @NonNull
  public final MaterialTextView serviceNameText;

  private ItemHomeIxroNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView serviceClubText,
      @NonNull MaterialTextView serviceDurationWithVisitsLeftText,
      @NonNull MaterialTextView serviceFreePriceText, @NonNull ShapeableImageView serviceImage,
      @NonNull MaterialTextView serviceNameText) {
    this.rootView = rootView;
    this.serviceClubText = serviceClubText;
    this.serviceDurationWithVisitsLeftText = serviceDurationWithVisitsLeftText;
    this.serviceFreePriceText = serviceFreePriceText;
    this.serviceImage = serviceImage;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIxroNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIxroNiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated with attach false even when attachToRoot is true, then added manually; a true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(LayoutIds.item_home_starter_package, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIxroNiaBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report exactly which lookup failed.
    int id;
    // A break from any null check skips the constructor call and falls through to the throw after
    // the block.
    missingId: {
      id = ResourceIds.serviceClubText;
      MaterialTextView serviceClubText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceClubText == null) {
        break missingId;
      }

      id = ResourceIds.serviceDurationWithVisitsLeftText;
      MaterialTextView serviceDurationWithVisitsLeftText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceDurationWithVisitsLeftText == null) {
        break missingId;
      }

      id = ResourceIds.serviceFreePriceText;
      MaterialTextView serviceFreePriceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceFreePriceText == null) {
        break missingId;
      }

      id = ResourceIds.serviceImage;
      ShapeableImageView serviceImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (serviceImage == null) {
        break missingId;
      }

      id = ResourceIds.serviceNameText;
      MaterialTextView serviceNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (serviceNameText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemHomeIxroNiaBinding((ConstraintLayout) rootView, serviceClubText,
          serviceDurationWithVisitsLeftText, serviceFreePriceText, serviceImage, serviceNameText);
    }
    // Example: if serviceClubText resolves but serviceDurationWithVisitsLeftText does not, id
    // holds that second id here and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
