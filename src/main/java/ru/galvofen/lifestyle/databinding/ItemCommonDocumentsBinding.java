/*
 * Binds the common-documents item, whose views are inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root. bind finds a title text and an unread
 * indicator image by id among the root's views and throws with the resource name of the first one
 * missing. Unlike the other overloads in this package, inflate here has no detached form and
 * always attaches.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCommonDocumentsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate was given, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ShapeableImageView unreadIndicatorImg;

  private ItemCommonDocumentsBinding(@NonNull View rootView, @NonNull MaterialTextView titleText,
      @NonNull ShapeableImageView unreadIndicatorImg) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.unreadIndicatorImg = unreadIndicatorImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is looked up before the indicator, so when both are absent the error names
      // titleText.
      id = ResourceIds.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // If the title is found but the indicator is not, id holds ResourceIds.unread_indicator_img
      // at the break, and the message names the indicator.
      id = ResourceIds.unread_indicator_img;
      ShapeableImageView unreadIndicatorImg = ViewBindings.findChildViewById(id, rootView);
      if (unreadIndicatorImg == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so any View type is accepted as the root.
      return new ItemCommonDocumentsBinding(rootView, titleText, unreadIndicatorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCommonDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // is called on parent rather than on the returned view.
    inflater.inflate(LayoutIds.item_common_documents, parent);
    return bind(parent);
  }
}
