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
 * Binding for the price-with-status layout. Unlike the payment-with-status binding, its ids are
 * the camelCase priceButton and statusBadgeImage.
 */
public final class ViewPriceWithStatusBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#priceButton priceButton}.
   */
  @NonNull
  public final MaterialButton priceButton;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#statusBadgeImage statusBadgeImage}.
   */
  @NonNull
  public final ImageView statusBadgeImage;

  private ViewPriceWithStatusBinding(@NonNull View rootView,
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
  public static ViewPriceWithStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // priceButton is checked first, so it is the one named when both views are missing.
      id = ResourceIds.priceButton;
      MaterialButton priceButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (priceButton == null) {
        break missingId;
      }

      id = ResourceIds.statusBadgeImage;
      ImageView statusBadgeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (statusBadgeImage == null) {
        break missingId;
      }

      return new ViewPriceWithStatusBinding(rootView, priceButton, statusBadgeImage);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and binds on it, so getRoot then returns parent.
    inflater.inflate(LayoutIds.view_price_with_status, parent);
    return bind(parent);
  }
}
