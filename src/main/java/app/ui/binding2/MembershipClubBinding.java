/*
 * Binds the membership club layout, whose resource ids use underscores while the fields use camel
 * case; for example, club_address is stored as clubAddress. inflate attaches the layout to a
 * required parent and binds the parent. bind checks the five views in order and fails on the first
 * one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class MembershipClubBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which is the parent when the binding comes from inflate.
   */
  public final View rootView;

  public final TextView clubAddress;

  public final ShapeableImageView clubImage;

  public final TextView clubName;

  public final MaterialButton mapButton;

  public final MaterialButton phoneButton;

  public MembershipClubBinding(View rootView, TextView clubAddress, ShapeableImageView clubImage,
      TextView clubName, MaterialButton mapButton, MaterialButton phoneButton) {
    this.rootView = rootView;
    this.clubAddress = clubAddress;
    this.clubImage = clubImage;
    this.clubName = clubName;
    this.mapButton = mapButton;
    this.phoneButton = phoneButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MembershipClubBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked explicitly because the views are inflated into parent, and parent then becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views under parent; the returned view is ignored because bind searches
    // parent.
    inflater.inflate(LayoutIds.view_membership_club, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order club_address, club_image, club_name, map_button, phone_button. A
   * failure at map_button stops there, and phone_button is never searched.
   */
  public static MembershipClubBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.club_address;
      TextView clubAddress = ViewBindings.findChildViewById(id, rootView);
      if (clubAddress == null) {
        break missingId;
      }

      id = ViewIds.club_image;
      ShapeableImageView clubImage = ViewBindings.findChildViewById(id, rootView);
      if (clubImage == null) {
        break missingId;
      }

      id = ViewIds.club_name;
      TextView clubName = ViewBindings.findChildViewById(id, rootView);
      if (clubName == null) {
        break missingId;
      }

      id = ViewIds.map_button;
      MaterialButton mapButton = ViewBindings.findChildViewById(id, rootView);
      if (mapButton == null) {
        break missingId;
      }

      id = ViewIds.phone_button;
      MaterialButton phoneButton = ViewBindings.findChildViewById(id, rootView);
      if (phoneButton == null) {
        break missingId;
      }

      // rootView is not cast here, so any View subtype is accepted as the root.
      return new MembershipClubBinding(rootView, clubAddress, clubImage, clubName, mapButton, phoneButton);
    }
    // The resource name of the failed id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
