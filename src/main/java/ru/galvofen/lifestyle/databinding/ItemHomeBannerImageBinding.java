/*
 * Binds the item_home_banner_image layout to a button, an image, a text view and the root layout
 * itself. inflate creates the tree and passes the root to bind, which may also be called directly.
 * Only the first three are searched by id; if any is null, bind throws and names its id, otherwise
 * it returns a binding with every field set.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeBannerImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ShapeableImageView bannerImg;

  public final MaterialTextView bannerText;

  /**
   * Refers to the same object as getRoot, so it needs no lookup and can never be the view reported
   * as missing.
   */
  public final ConstraintLayout rootLayout;

  private ItemHomeBannerImageBinding(ConstraintLayout rootView,
      MaterialButton actionButton, ShapeableImageView bannerImg,
      MaterialTextView bannerText, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerImg = bannerImg;
    this.bannerText = bannerText;
    this.rootLayout = rootLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters only. Attaching happens through addView and therefore needs
   * a non-null parent when attachToParent is true.
   */
  public static ItemHomeBannerImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.bannerImg;
      ShapeableImageView bannerImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (bannerImg == null) {
        break missingId;
      }

      id = ResourceIds.bannerText;
      MaterialTextView bannerText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (bannerText == null) {
        break missingId;
      }

      // The root view itself is also exposed as rootLayout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Both the first argument and rootLayout come from casting the same root view.
      return new ItemHomeBannerImageBinding((ConstraintLayout) rootView, actionButton, bannerImg,
          bannerText, rootLayout);
    }
    // Example: actionButton is found but bannerImg is null. id equals ResourceIds.bannerImg and
    // bannerText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
