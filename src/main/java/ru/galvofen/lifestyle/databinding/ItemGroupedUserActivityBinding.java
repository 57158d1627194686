/*
 * Binds the item_grouped_user_activity layout to an image view and two text views. inflate creates
 * the view tree and forwards its root to bind, which can also be used by itself on an existing
 * root. The three children are looked up by id one after another, and the first one missing ends
 * the process with an exception rather than a partly filled binding.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemGroupedUserActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView activityImage;

  public final MaterialTextView activityNameText;

  public final MaterialTextView placeWithTrainerNameText;

  private ItemGroupedUserActivityBinding(ConstraintLayout rootView,
      ShapeableImageView activityImage, MaterialTextView activityNameText,
      MaterialTextView placeWithTrainerNameText) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activityNameText = activityNameText;
    this.placeWithTrainerNameText = placeWithTrainerNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupedUserActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attach false lets the inflater take layout parameters from it.
   * addView then attaches only when asked, which needs a non-null parent.
   */
  public static ItemGroupedUserActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_grouped_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupedUserActivityBinding bind(View rootView) {
    // Tracks the id being searched so the failure branch can report which view was not found.
    int id;
    missingId: {
      id = ResourceIds.activityImage;
      ShapeableImageView activityImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (activityImage == null) {
        break missingId;
      }

      id = ResourceIds.activityNameText;
      MaterialTextView activityNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityNameText == null) {
        break missingId;
      }

      id = ResourceIds.placeWithTrainerNameText;
      MaterialTextView placeWithTrainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (placeWithTrainerNameText == null) {
        break missingId;
      }

      return new ItemGroupedUserActivityBinding((ConstraintLayout) rootView, activityImage,
          activityNameText, placeWithTrainerNameText);
    }
    // Example: activityImage is present but activityNameText is null. The break leaves id at
    // ResourceIds.activityNameText, placeWithTrainerNameText is skipped, and getResourceName turns
    // the id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
