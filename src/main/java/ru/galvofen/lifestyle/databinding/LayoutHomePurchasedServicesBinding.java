/*
 * Binds the purchased-services layout: a ConstraintLayout root with four required children, a
 * notification image, a counter text, an image and a text. Inflation always goes through bind.
 * bind checks the children in declaration order and either throws or returns a binding whose four
 * child fields are all non-null.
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

import com.google.android.material.textview.MaterialTextView;

public final class LayoutHomePurchasedServicesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView notificationImg;

  public final MaterialTextView servicesCounterText;

  public final ImageView servicesImg;

  public final MaterialTextView servicesText;

  private LayoutHomePurchasedServicesBinding(ConstraintLayout rootView, ImageView notificationImg,
      MaterialTextView servicesCounterText, ImageView servicesImg,
      MaterialTextView servicesText) {
    this.rootView = rootView;
    this.notificationImg = notificationImg;
    this.servicesCounterText = servicesCounterText;
    this.servicesImg = servicesImg;
    this.servicesText = servicesText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomePurchasedServicesBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static LayoutHomePurchasedServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached. A parent, when given, only supplies layout parameters until
    // addView runs.
    View root = inflater.inflate(LayoutIds.layout_home_purchased_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomePurchasedServicesBinding bind(View rootView) {
    int id;
    // The labeled block is a shared failure path: each null check breaks to the code after the
    // block, where id still holds the id of the failed lookup. For example, if notificationImg and
    // servicesCounterText are found but servicesImg is not, the message names servicesImg.
    missingId: {
      id = ResourceIds.notificationImg;
      ImageView notificationImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (notificationImg == null) {
        break missingId;
      }

      id = ResourceIds.servicesCounterText;
      MaterialTextView servicesCounterText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (servicesCounterText == null) {
        break missingId;
      }

      id = ResourceIds.servicesImg;
      ImageView servicesImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (servicesImg == null) {
        break missingId;
      }

      id = ResourceIds.servicesText;
      MaterialTextView servicesText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (servicesText == null) {
        break missingId;
      }

      return new LayoutHomePurchasedServicesBinding((ConstraintLayout) rootView, notificationImg,
          servicesCounterText, servicesImg, servicesText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
