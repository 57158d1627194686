/*
 * Binds the membership info block. inflate adds its views to a required parent and binds that
 * parent, and bind wraps the arrowImg, contentText and titleText found under the given view.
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

public final class MembershipInfoBlockBinding implements ViewBinding {
  /**
   * The view given to bind; for inflate this is the caller's parent.
   */
  public final View rootView;

  public final ImageView arrowImg;

  public final MaterialTextView contentText;

  public final MaterialTextView titleText;

  public MembershipInfoBlockBinding(View rootView, ImageView arrowImg,
      MaterialTextView contentText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MembershipInfoBlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // This binding has no detached form, so a null parent is rejected with a NullPointerException
    // that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent.
    inflater.inflate(LayoutIds.view_membership_info_block, parent);
    return bind(parent);
  }

  /**
   * arrowImg is checked first, then contentText, then titleText, and the first null stops the
   * lookups.
   */
  public static MembershipInfoBlockBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

      id = ViewIds.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new MembershipInfoBlockBinding(rootView, arrowImg, contentText, titleText);
    }
    // Builds the message from the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
