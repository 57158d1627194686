/*
 * Binds the item_grouped_unpaid_service layout to five typed child references. inflate builds the
 * view tree and passes its root to bind, and bind can also be called on its own with a root that
 * is already inflated. bind fetches the children by id in a fixed order and either returns an
 * instance with every reference set or throws, so a returned object never holds a null view.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemGroupedTelraRenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView clubNameText;

  public final ImageView selectionImg;

  public final ShapeableImageView serviceImg;

  public final MaterialTextView serviceNameText;

  public final MaterialTextView trainerNameText;

  private ItemGroupedTelraRenBinding(ConstraintLayout rootView,
      MaterialTextView clubNameText, ImageView selectionImg,
      ShapeableImageView serviceImg, MaterialTextView serviceNameText,
      MaterialTextView trainerNameText) {
    this.rootView = rootView;
    this.clubNameText = clubNameText;
    this.selectionImg = selectionImg;
    this.serviceImg = serviceImg;
    this.serviceNameText = serviceNameText;
    this.trainerNameText = trainerNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupedTelraRenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters and
   * addView does the attaching. When attachToParent is true the parent must not be null.
   */
  public static ItemGroupedTelraRenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_grouped_unpaid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupedTelraRenBinding bind(View rootView) {
    // Updated before each lookup, so after an early break it holds the id of the view that was
    // absent.
    int id;
    missingId: {
      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.selectionImg;
      ImageView selectionImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (selectionImg == null) {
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

      id = ResourceIds.trainerNameText;
      MaterialTextView trainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerNameText == null) {
        break missingId;
      }

      // Reached only after all five lookups passed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemGroupedTelraRenBinding((ConstraintLayout) rootView, clubNameText,
          selectionImg, serviceImg, serviceNameText, trainerNameText);
    }
    // Example: clubNameText and selectionImg are found but serviceImg is null. id still equals
    // ResourceIds.serviceImg, the message names that resource, and the last two views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
