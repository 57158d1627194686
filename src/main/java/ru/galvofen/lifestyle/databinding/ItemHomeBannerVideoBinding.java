/*
 * Wraps an inflated banner item in an object whose final fields hold its button, shaped image,
 * text view, barrier, PlayerView and the root ConstraintLayout. Both inflate overloads inflate
 * LayoutIds.item_home_banner_video and pass the result to bind. bind resolves each child by
 * resource id and either builds the binding or throws. The fields are set once in the private
 * constructor, so a freshly inflated tree needs a new binding from bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeBannerVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rootLayout, so both refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView bannerImg;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final Barrier contentBarrier;

  /**
   * Filled by casting the root view itself rather than by an id lookup, so it never differs from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PlayerView videoView;

  private ItemHomeBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ShapeableImageView bannerImg,
      @NonNull MaterialTextView bannerText, @NonNull Barrier contentBarrier,
      @NonNull ConstraintLayout rootLayout, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerImg = bannerImg;
    this.bannerText = bannerText;
    this.contentBarrier = contentBarrier;
    this.rootLayout = rootLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left detached and its layout attributes have no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach false and adds the view by hand afterwards, so the parent only
    // supplies LayoutParams; when attachToRoot is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_home_banner_video, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // first view that came back null.
    int id;
    // The lookups run in the fixed order below and stop at the first null; each break skips the
    // return and lands on the throw after the block.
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

      id = ResourceIds.contentBarrier;
      Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (contentBarrier == null) {
        break missingId;
      }

      // Cast without a null check or lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before videoView is ever looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.videoView;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      return new ItemHomeBannerVideoBinding((ConstraintLayout) rootView, actionButton, bannerImg,
          bannerText, contentBarrier, rootLayout, videoView);
    }
    // Example: if actionButton and bannerImg resolve but bannerText is null, id still equals
    // ResourceIds.bannerText, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
