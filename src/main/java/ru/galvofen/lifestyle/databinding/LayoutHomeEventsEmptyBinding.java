/*
 * Holds typed references to an inflated layout whose root is a ConstraintLayout with an image
 * child and a title child. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind resolves each child once, and the binding keeps those same view
 * objects.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutHomeEventsEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView emptyEventsImg;

  public final MaterialTextView emptyEventsTitle;

  private LayoutHomeEventsEmptyBinding(ConstraintLayout rootView,
      ShapeableImageView emptyEventsImg, MaterialTextView emptyEventsTitle) {
    this.rootView = rootView;
    this.emptyEventsImg = emptyEventsImg;
    this.emptyEventsTitle = emptyEventsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeEventsEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeEventsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view. If the flag is true and the parent is null, the call to addView fails.
    View root = inflater.inflate(LayoutIds.layout_home_events_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeEventsEmptyBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if the image is found but the title is missing, the message names emptyEventsTitle.
    missingId: {
      id = ResourceIds.emptyEventsImg;
      ShapeableImageView emptyEventsImg =
          (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (emptyEventsImg == null) {
        break missingId;
      }

      id = ResourceIds.emptyEventsTitle;
      MaterialTextView emptyEventsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyEventsTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeEventsEmptyBinding((ConstraintLayout) rootView, emptyEventsImg,
          emptyEventsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
