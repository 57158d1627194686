/*
 * Binds a list row with an image and two text views under a ConstraintLayout root. inflate builds
 * LayoutIds.item_trainer, adds it to the parent only when asked, and delegates to bind. bind looks
 * up detailedText, listItemImg and nameText in that order and constructs the binding only when all
 * are present. The first null result ends the search with a NullPointerException naming its id.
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

public final class ItemTrainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView detailedText;

  @NonNull
  public final ShapeableImageView listItemImg;

  @NonNull
  public final MaterialTextView nameText;

  private ItemTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView detailedText, @NonNull ShapeableImageView listItemImg,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.detailedText = detailedText;
    this.listItemImg = listItemImg;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break out of this block skips the constructor and reaches the error path. Lookups after
    // the first failure never run.
    missingId: {
      id = ResourceIds.detailedText;
      MaterialTextView detailedText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (detailedText == null) {
        break missingId;
      }

      // Example: if detailedText is found but this lookup returns null, id is
      // ResourceIds.listItemImg, so the message names the image and nameText is never searched.
      id = ResourceIds.listItemImg;
      ShapeableImageView listItemImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (listItemImg == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the argument order must match the
      // constructor.
      return new ItemTrainerBinding((ConstraintLayout) rootView, detailedText, listItemImg,
          nameText);
    }
    // Reached only via a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
