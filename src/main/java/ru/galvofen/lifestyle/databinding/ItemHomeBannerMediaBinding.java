/*
 * Binds the item_home_banner_media layout to an arrow icon, a plain View, a nested
 * ConstraintLayout and two text views. inflate produces the view tree and hands its root to bind,
 * which can also be called alone on an existing root. bind searches the children by id in a fixed
 * order and throws at the first one absent, so a returned binding always has all five set.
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

public final class ItemHomeBannerMediaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowIcon;

  /**
   * Typed as a plain View, so whatever class the layout uses here is accepted.
   */
  public final View bgElevation;

  public final ConstraintLayout container;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  private ItemHomeBannerMediaBinding(ConstraintLayout rootView,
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

  public static ItemHomeBannerMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. addView attaches afterwards only when attachToParent is
   * true, which then requires a non-null parent.
   */
  public static ItemHomeBannerMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerMediaBinding bind(View rootView) {
    // Reassigned before every lookup so that, on a break, it names the failing view.
    int id;
    missingId: {
      id = ResourceIds.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.bgElevation;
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new ItemHomeBannerMediaBinding((ConstraintLayout) rootView, arrowIcon, bgElevation,
          container, descriptionText, titleText);
    }
    // Example: only titleText is missing. The first four lookups pass, id equals
    // ResourceIds.titleText, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
