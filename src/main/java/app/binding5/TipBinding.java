/*
 * Binds a tip made of an icon, a text and a title. inflate attaches the tip layout to a parent and
 * binds from that parent. bind looks up tipIcon, tipText and tipTitle in that order, and returns a
 * binding with all three or throws for the first one that is missing.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

public final class TipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  /**
   * Stores the views as given; bind passes them only after checking that each is non-null.
   */
  public TipBinding(@NonNull View rootView, @NonNull ImageView tipIcon,
      @NonNull TextView tipText, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static TipBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // The lookups stop at the first null, so a layout that lacks both texts reports only tipText.
    missingId: {
      id = ViewIds.tipIcon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (tipIcon == null) {
        break missingId;
      }

      id = ViewIds.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tipText == null) {
        break missingId;
      }

      id = ViewIds.tipTitle;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tipTitle == null) {
        break missingId;
      }

      return new TipBinding(rootView, tipIcon, tipText, tipTitle);
    }
    // Converting the id to its resource name makes the message readable; an id the resources do
    // not know throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
