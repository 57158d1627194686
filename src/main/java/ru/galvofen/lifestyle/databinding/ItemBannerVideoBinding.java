/*
 * Holds typed references to a video banner item with a LinearLayout root: an ImageView, a
 * MaterialTextView and a media3 PlayerView. Either inflate overload passes the new root to bind.
 * bind resolves the image, the text and then the player, and builds the binding only when all
 * three are found. As in the image banner, rootLayout is the root itself rather than a child.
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
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBannerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PlayerView videoView;

  private ItemBannerVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull MaterialTextView bannerText, @NonNull LinearLayout rootLayout,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerText = bannerText;
    this.rootLayout = rootLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the banner root, not the parent. When
    // attachToParent is true, the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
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

      // This assignment sits between the lookups but can never reach the error path. It only
      // re-types the root, which is the same object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // videoView is checked last. A missing player is reported only when the image and the text
      // were both found first.
      id = ResourceIds.videoView;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // All three children are non-null here, which backs the @NonNull fields. The LinearLayout
      // cast on the root is the last step that can still fail.
      return new ItemBannerVideoBinding((LinearLayout) rootView, bannerImg, bannerText, rootLayout,
          videoView);
    }
    // getResourceName returns the ID in "package:type/entry" form, such as "…:id/videoView", and
    // that text is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
