/*
 * Binds the item_home_banner_unread_documents layout to five child views, one of them the
 * documents icon. inflate produces the tree and passes its root to bind, and bind may also be
 * given an existing root directly. The children are searched by id in a fixed order, and the first
 * missing one aborts with an exception carrying its resource name, so no partly filled binding is
 * returned.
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

public final class ItemHomeBannerUnreadDocumentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so its lookup accepts any view class.
   */
  public final View bgElevation;

  public final ConstraintLayout container;

  public final MaterialTextView descriptionText;

  public final ImageView docsIcon;

  public final MaterialTextView titleText;

  private ItemHomeBannerUnreadDocumentsBinding(ConstraintLayout rootView,
      View bgElevation, ConstraintLayout container,
      MaterialTextView descriptionText, ImageView docsIcon,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.bgElevation = bgElevation;
    this.container = container;
    this.descriptionText = descriptionText;
    this.docsIcon = docsIcon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerUnreadDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation. addView attaches afterwards only on request and then needs a
   * non-null parent.
   */
  public static ItemHomeBannerUnreadDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_home_banner_unread_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerUnreadDocumentsBinding bind(View rootView) {
    // Set before each lookup so that after a break it identifies the view that was absent.
    int id;
    missingId: {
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

      id = ResourceIds.docsIcon;
      ImageView docsIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (docsIcon == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemHomeBannerUnreadDocumentsBinding((ConstraintLayout) rootView, bgElevation,
          container, descriptionText, docsIcon, titleText);
    }
    // Example: bgElevation, container and descriptionText are found but docsIcon is null. id
    // equals ResourceIds.docsIcon, titleText is never searched, and the message ends with
    // docsIcon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
