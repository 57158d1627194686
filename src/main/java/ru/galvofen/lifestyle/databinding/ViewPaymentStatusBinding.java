package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding for the payment status layout. Both image views must be present for bind to succeed.
 */
public final class ViewPaymentStatusBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#paymentImage paymentImage}.
   */
  @NonNull
  public final ImageView paymentImage;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#statusBadgeImage statusBadgeImage}.
   */
  @NonNull
  public final ImageView statusBadgeImage;

  private ViewPaymentStatusBinding(@NonNull View rootView, @NonNull ImageView paymentImage,
      @NonNull ImageView statusBadgeImage) {
    this.rootView = rootView;
    this.paymentImage = paymentImage;
    this.statusBadgeImage = statusBadgeImage;
  }

  /**
   * Returns whatever view bind received. No new view is made.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // paymentImage is looked up first, so when both views are missing the error names
      // paymentImage.
      id = ResourceIds.paymentImage;
      ImageView paymentImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (paymentImage == null) {
        break missingId;
      }

      id = ResourceIds.statusBadgeImage;
      ImageView statusBadgeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (statusBadgeImage == null) {
        break missingId;
      }

      return new ViewPaymentStatusBinding(rootView, paymentImage, statusBadgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are added straight into parent, which then serves as both the lookup scope and the
    // getRoot result.
    inflater.inflate(LayoutIds.view_payment_status, parent);
    return bind(parent);
  }
}
