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

import com.google.android.material.button.MaterialButton;

/**
 * Fields are camelCase, but the ids they are looked up by are price_button and status_badge_image.
 * Search the resources for the snake_case names.
 */
public final class ViewPaymentWithStatusBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#price_button price_button}.
   */
  @NonNull
  public final MaterialButton priceButton;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#status_badge_image status_badge_image}.
   */
  @NonNull
  public final ImageView statusBadgeImage;

  private ViewPaymentWithStatusBinding(@NonNull View rootView,
      @NonNull MaterialButton priceButton, @NonNull ImageView statusBadgeImage) {
    this.rootView = rootView;
    this.priceButton = priceButton;
    this.statusBadgeImage = statusBadgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentWithStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // A missing price_button is reported before status_badge_image is checked.
      id = ResourceIds.price_button;
      MaterialButton priceButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (priceButton == null) {
        break missingId;
      }

      id = ResourceIds.status_badge_image;
      ImageView statusBadgeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (statusBadgeImage == null) {
        break missingId;
      }

      return new ViewPaymentWithStatusBinding(rootView, priceButton, statusBadgeImage);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent. bind then searches parent, so getRoot returns parent.
    inflater.inflate(LayoutIds.view_payment_with_status, parent);
    return bind(parent);
  }
}
