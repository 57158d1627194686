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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the payment details item layout: three views, all required.
 */
public final class ViewPaymentDetailsItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#descriptionText descriptionText}.
   */
  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#iconImageView iconImageView}.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#titleText titleText}.
   */
  @NonNull
  public final MaterialTextView titleText;

  private ViewPaymentDetailsItemBinding(@NonNull View rootView,
      @NonNull MaterialTextView descriptionText, @NonNull ImageView iconImageView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run descriptionText, iconImageView, titleText. If several are missing, only the first
   * in this order is named in the exception.
   */
  @NonNull
  public static ViewPaymentDetailsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewPaymentDetailsItemBinding(rootView, descriptionText, iconImageView, titleText);
    }
    // Converts the failed id to its resource name, so the message shows a name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent itself, so the binding's root is parent, not a new
    // view.
    inflater.inflate(LayoutIds.view_payment_details_item, parent);
    return bind(parent);
  }
}
