/*
 * Binds the card-details status layout, which is inflated straight into a parent and has no
 * standalone root. inflate requires a parent, inflates into it and then binds the parent itself.
 * The binding's root is therefore that parent, and all four views are looked up beneath it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class CardDetailsStatusBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate it is the parent ViewGroup, not a view
   * created from the layout.
   */
  public final View rootView;

  public final ImageView fullConditionsImage;

  public final MaterialTextView statusDescription;

  public final ImageView statusImg;

  public final MaterialTextView statusText;

  public CardDetailsStatusBinding(View rootView, ImageView fullConditionsImage,
      MaterialTextView statusDescription, ImageView statusImg, MaterialTextView statusText) {
    this.rootView = rootView;
    this.fullConditionsImage = fullConditionsImage;
    this.statusDescription = statusDescription;
    this.statusImg = statusImg;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardDetailsStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is mandatory because the inflated views are added to it and the parent is the
    // view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent and returns
    // parent, so the return value is not needed.
    inflater.inflate(LayoutIds.view_card_details_status, parent);
    return bind(parent);
  }

  /**
   * Looks up fullConditionsImage, statusDescription, statusImg and statusText in that order, with
   * no cast, so rootView may be any View type.
   */
  public static CardDetailsStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.fullConditionsImage;
      ImageView fullConditionsImage = ViewBindings.findChildViewById(id, rootView);
      if (fullConditionsImage == null) {
        break missingId;
      }

      id = ViewIds.statusDescription;
      MaterialTextView statusDescription = ViewBindings.findChildViewById(id, rootView);
      if (statusDescription == null) {
        break missingId;
      }

      id = ViewIds.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(id, rootView);
      if (statusImg == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      return new CardDetailsStatusBinding(rootView, fullConditionsImage, statusDescription, statusImg, statusText);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
