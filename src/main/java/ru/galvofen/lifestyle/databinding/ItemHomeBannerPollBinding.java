/*
 * Binds the item_home_banner_poll layout to five children: a plain View, a nested
 * ConstraintLayout, two text views and the poll icon. inflate creates the tree and passes its root
 * to bind, and bind also works alone on an existing root. Lookups run in a fixed order starting
 * with bgElevation, and the first missing view ends bind with an exception that names its id.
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

public final class ItemHomeBannerPollBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgElevation;

  public final ConstraintLayout container;

  public final MaterialTextView descriptionText;

  public final ImageView pollIcon;

  public final MaterialTextView titleText;

  private ItemHomeBannerPollBinding(ConstraintLayout rootView,
      View bgElevation, ConstraintLayout container,
      MaterialTextView descriptionText, ImageView pollIcon,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.bgElevation = bgElevation;
    this.container = container;
    this.descriptionText = descriptionText;
    this.pollIcon = pollIcon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerPollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent while attaching is left to addView; attachToParent true
   * with a null parent fails at that call.
   */
  public static ItemHomeBannerPollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerPollBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bgElevation;
      // No cast here, so any view class with this id satisfies the check.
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

      id = ResourceIds.pollIcon;
      ImageView pollIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (pollIcon == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeBannerPollBinding((ConstraintLayout) rootView, bgElevation, container,
          descriptionText, pollIcon, titleText);
    }
    // Example: bgElevation is null. The block is left at once with id equal to
    // ResourceIds.bgElevation, none of the other four views is searched, and getResourceName
    // supplies the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
