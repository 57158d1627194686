/*
 * Binds the views of the informational notification item layout to typed final fields so callers
 * need not look them up one by one. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind searches for the required children by
 * id in a fixed order. It either builds the binding from all of them or throws, naming the first
 * id it could not find. The root view is exposed only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInformationalNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view, because bind casts rootView itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clubHeaderLayout;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ShapeableImageView unreadIndicatorImg;

  private ItemInformationalNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clubHeaderLayout, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView timeText, @NonNull MaterialTextView titleText,
      @NonNull ShapeableImageView unreadIndicatorImg) {
    this.rootView = rootView;
    this.clubHeaderLayout = clubHeaderLayout;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unreadIndicatorImg = unreadIndicatorImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent so the root can take layout params from it, but
   * attachToRoot is always false. Attaching is done here by hand when attachToParent is true, so
   * parent must not be null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static ItemInformationalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_informational_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationalNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if timeText is absent, id holds ResourceIds.timeText, and the
    // descriptionText already found is discarded.
    missingId: {
      ConstraintLayout clubHeaderLayout = (ConstraintLayout) rootView;

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.unread_indicator_img;
      ShapeableImageView unreadIndicatorImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (unreadIndicatorImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemInformationalNotificationBinding((ConstraintLayout) rootView, clubHeaderLayout,
          descriptionText, timeText, titleText, unreadIndicatorImg);
    }
    // Reached only by a break, which turns the last tried id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
