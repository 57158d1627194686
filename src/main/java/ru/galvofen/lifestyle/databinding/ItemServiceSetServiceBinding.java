/*
 * Binds a row with an image and two text views under a ConstraintLayout root. inflate builds
 * LayoutIds.item_service_set_service, adds it to the parent only when asked, and delegates to
 * bind. bind fetches detailsText, nameText and serviceImg in that order and constructs the binding
 * only when none is null. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemServiceSetServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView detailsText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ShapeableImageView serviceImg;

  private ItemServiceSetServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView detailsText, @NonNull MaterialTextView nameText,
      @NonNull ShapeableImageView serviceImg) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.serviceImg = serviceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSetServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSetServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_service_set_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSetServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break out of this labeled block bypasses the constructor and goes to the error path.
    // Lookups after the first failure do not run.
    missingId: {
      id = ResourceIds.detailsText;
      MaterialTextView detailsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (detailsText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // Example: detailsText and nameText are present but this lookup returns null. id then equals
      // ResourceIds.serviceImg at the break, so the message names the image view.
      id = ResourceIds.serviceImg;
      ShapeableImageView serviceImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (serviceImg == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemServiceSetServiceBinding((ConstraintLayout) rootView, detailsText, nameText,
          serviceImg);
    }
    // Only reachable by a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
