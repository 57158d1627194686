/*
 * Binds the views of a layout whose root is a ConstraintLayout, exposing its service image and
 * text as final fields. Both inflate overloads end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first one not found.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewServiceOfServiceSetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#serviceImg serviceImg}.
   */
  @NonNull
  public final ShapeableImageView serviceImg;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#servicesText servicesText}.
   */
  @NonNull
  public final MaterialTextView servicesText;

  private ViewServiceOfServiceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView serviceImg, @NonNull MaterialTextView servicesText) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
    this.servicesText = servicesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceOfServiceSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = ResourceIds.serviceImg;
      ShapeableImageView serviceImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (serviceImg == null) {
        break missingId;
      }

      id = ResourceIds.servicesText;
      MaterialTextView servicesText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (servicesText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ViewServiceOfServiceSetBinding((ConstraintLayout) rootView, serviceImg,
          servicesText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewServiceOfServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceOfServiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, so bind
    // receives the ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.view_service_of_service_set, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
