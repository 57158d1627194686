/*
 * Holds typed references to a banner item with a LinearLayout root, an ImageView and a
 * MaterialTextView. Both inflate overloads inflate the banner layout and pass its root to bind.
 * bind looks up the image and then the text, and builds the binding only when both exist.
 * rootLayout is not a child: it is the root itself, exposed publicly while rootView stays private.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull MaterialTextView bannerText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerText = bannerText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the banner root, so bind searches the right
    // tree. Any attaching happens separately and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.bannerImg;
      ImageView bannerImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (bannerImg == null) {
        break missingId;
      }

      id = ResourceIds.bannerText;
      MaterialTextView bannerText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (bannerText == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot send control to the error path. rootLayout
      // and rootView are the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView is passed twice, once for the private root and once for rootLayout. A root that
      // is not a LinearLayout throws ClassCastException here.
      return new ItemBannerImageBinding((LinearLayout) rootView, bannerImg, bannerText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
