/*
 * Binds the membership status layout, holding a status image and a status text found under the
 * root view. inflate puts the layout into a required parent and binds that parent.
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

public final class MembershipStatusBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since the binding wraps the parent rather than a
   * new root.
   */
  public final View rootView;

  public final ImageView statusImg;

  public final MaterialTextView statusText;

  public MembershipStatusBinding(View rootView, ImageView statusImg, MaterialTextView statusText) {
    this.rootView = rootView;
    this.statusImg = statusImg;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MembershipStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Rejects a null parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_membership_status, parent);
    return bind(parent);
  }

  /**
   * statusImg is looked up before statusText, so when both are missing the error names statusImg.
   */
  public static MembershipStatusBinding bind(View rootView) {
    int id;
    missingId: {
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

      return new MembershipStatusBinding(rootView, statusImg, statusText);
    }
    // Reached only on a break; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
