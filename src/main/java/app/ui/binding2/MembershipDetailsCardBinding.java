/*
 * Binds the membership details card, a layout with a ConstraintLayout root that can be inflated on
 * its own or bound from an existing view. Both inflate overloads end in bind. bind requires
 * actionButton, descriptionText, iconImage and titleText, and builds the binding from three of
 * them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class MembershipDetailsCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  public MembershipDetailsCardBinding(ConstraintLayout rootView, MaterialButton actionButton,
      MaterialTextView descriptionText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MembershipDetailsCardBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static MembershipDetailsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent is required, because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.view_membership_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MembershipDetailsCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      // iconImage must be present or binding fails, but it is not passed to the constructor, so
      // callers cannot reach it through this binding.
      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a wrong root type shows up as ClassCastException
      // only when every required view was found.
      return new MembershipDetailsCardBinding((ConstraintLayout) rootView, actionButton,
          descriptionText, titleText);
    }
    // The message carries the resource name of the failed id, for example iconImage's name if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
