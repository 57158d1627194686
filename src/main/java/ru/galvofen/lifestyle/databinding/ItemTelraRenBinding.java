/*
 * Wraps the item_unpaid_service layout in an object whose final fields hold its seven child views:
 * five text views, a plain image and a shapeable image. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and builds the instance only when every one is found.
 * The first child that is not found stops the lookups and raises a NullPointerException naming
 * that ID's resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTelraRenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so any other
   * root type raises ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView amountText;

  public final MaterialTextView amountWithDiscountText;

  public final MaterialTextView clubNameText;

  public final ImageView selectionImg;

  public final ShapeableImageView serviceImg;

  public final MaterialTextView serviceNameText;

  public final MaterialTextView trainerNameText;

  /**
   * Private, so instances come only from bind, and only after all seven lookups returned non-null
   * views.
   */
  private ItemTelraRenBinding(ConstraintLayout rootView, MaterialTextView amountText,
      MaterialTextView amountWithDiscountText, MaterialTextView clubNameText,
      ImageView selectionImg, ShapeableImageView serviceImg, MaterialTextView serviceNameText,
      MaterialTextView trainerNameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountWithDiscountText = amountWithDiscountText;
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

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  public static ItemTelraRenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTelraRenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false here even when attaching, so the root is added to parent explicitly below while
    // parent still supplies its layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.item_unpaid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if amountText and amountWithDiscountText are found but clubNameText is not, id holds
   * ResourceIds.clubNameText at the break, the message names that resource, and the four later IDs
   * are never searched.
   */
  public static ItemTelraRenBinding bind(View rootView) {
    int id;
    // Any break leaves this labelled block past the return, with id still holding the ID whose
    // lookup came back null.
    missingId: {
      id = ResourceIds.amountText;
      MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.amountWithDiscountText;
      MaterialTextView amountWithDiscountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (amountWithDiscountText == null) {
        break missingId;
      }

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

      return new ItemTelraRenBinding((ConstraintLayout) rootView, amountText, amountWithDiscountText, clubNameText, selectionImg, serviceImg, serviceNameText, trainerNameText);
    }
    // Turns the numeric ID into its full resource name so the message says which child is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
