/*
 * Binds the fragment_blank layout to typed references: inflate builds the view tree from the
 * layout id and hands it to bind, which looks up the brand image and the brandForeground view by
 * id and wraps them with the root. Both views are required, so a lookup that finds nothing ends in
 * an exception instead of a binding with null fields.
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

public final class FragmentBlankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView brand;

  public final View brandForeground;

  private FragmentBlankBinding(ConstraintLayout rootView, ImageView brand,
      View brandForeground) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandForeground = brandForeground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBlankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is done here by addView, so attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  public static FragmentBlankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBlankBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id set to the first
    // required view that was not found, and the lines after this block turn it into a resource
    // name for the message.
    missingId: {
      id = ResourceIds.brand;
      ImageView brand = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (brand == null) {
        break missingId;
      }

      id = ResourceIds.brandForeground;
      View brandForeground = ViewBindings.findChildViewById(id, rootView);
      if (brandForeground == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children were found.
      return new FragmentBlankBinding((ConstraintLayout) rootView, brand, brandForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
