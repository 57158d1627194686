/*
 * Provides typed access to a purchase item layout: a ConstraintLayout root with name and price
 * labels and a photo image. Either inflate overload inflates the layout and delegates to bind.
 * Bind looks up nameText, photoImg and priceText in that order and builds the instance when all
 * three are present. Otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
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

public final class ItemServiceSetForPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ShapeableImageView photoImg;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * Private, so no instance can exist with a null child.
   */
  private ItemServiceSetForPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView nameText, @NonNull ShapeableImageView photoImg,
      @NonNull MaterialTextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.photoImg = photoImg;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSetForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSetForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.item_service_set_for_purchase, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSetForPurchaseBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies which of the three views was absent.
    int id;
    missingId: {
      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // If nameText is found but photoImg is not, the block breaks here and the message names
      // photoImg, even when priceText is also missing.
      id = ResourceIds.photoImg;
      ShapeableImageView photoImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (photoImg == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ItemServiceSetForPurchaseBinding((ConstraintLayout) rootView, nameText, photoImg,
          priceText);
    }
    // Resolves the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
