/*
 * Binds the item_training layout, a ConstraintLayout holding one image and one title text view, to
 * typed fields. inflate creates the tree and bind resolves both children by ID, returning the
 * binding only when both exist and otherwise throwing a NullPointerException that names the first
 * missing ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTrainingBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view it receives to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView clubGridImg;

  public final MaterialTextView clubGridTitle;

  private ItemTrainingBinding(ConstraintLayout rootView, ImageView clubGridImg,
      MaterialTextView clubGridTitle) {
    this.rootView = rootView;
    this.clubGridImg = clubGridImg;
    this.clubGridTitle = clubGridTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTrainingBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here; when attachToParent is true the root is added through parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up clubGridImg, then clubGridTitle; the first null result leaves the block with id set
   * to that ID.
   */
  public static ItemTrainingBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.clubGridImg;
      ImageView clubGridImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (clubGridImg == null) {
        break missingId;
      }

      id = ResourceIds.clubGridTitle;
      MaterialTextView clubGridTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubGridTitle == null) {
        break missingId;
      }

      return new ItemTrainingBinding((ConstraintLayout) rootView, clubGridImg, clubGridTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
