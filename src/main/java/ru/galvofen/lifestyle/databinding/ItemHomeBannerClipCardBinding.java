/*
 * Binds the item_home_banner_clip_card layout to five child views, among them a second
 * ConstraintLayout named container and a plain View named bgElevation. inflate produces the view
 * tree and hands its root to bind, and bind may also be called alone. Each child is fetched by id
 * in declaration order, and the first null result aborts with an exception that names that id.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeBannerClipCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowIcon;

  /**
   * Kept as a plain View, so the layout may use any view class for this id.
   */
  public final View bgElevation;

  public final ConstraintLayout container;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  private ItemHomeBannerClipCardBinding(ConstraintLayout rootView,
      ImageView arrowIcon, View bgElevation,
      ConstraintLayout container, MaterialTextView descriptionText,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bgElevation = bgElevation;
    this.container = container;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerClipCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches through addView, so attachToParent true
   * with a null parent fails at addView.
   */
  public static ItemHomeBannerClipCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_clip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerClipCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.bgElevation;
      // Unlike the other lookups this one has no cast, so it can fail only when the view is
      // absent, never on a type mismatch.
      View bgElevation = ViewBindings.findChildViewById(id, rootView);
      if (bgElevation == null) {
        break missingId;
      }

      id = ResourceIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHomeBannerClipCardBinding((ConstraintLayout) rootView, arrowIcon, bgElevation,
          container, descriptionText, titleText);
    }
    // Example: arrowIcon and bgElevation are found but container is null. id holds
    // ResourceIds.container, descriptionText and titleText are not searched, and the thrown
    // message carries the resource name of container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
