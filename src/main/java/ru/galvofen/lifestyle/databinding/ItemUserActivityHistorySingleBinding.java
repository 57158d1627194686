/*
 * Binds the item_user_activity_history_single layout, a ConstraintLayout with three text views, a
 * shapeable image and an ObjectiveCirclesView, to typed final fields. Either inflate overload
 * passes the tree to bind, which resolves the five children in a fixed order and constructs the
 * binding only when all are found. The first missing child raises a NullPointerException naming
 * its ID.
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

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

public final class ItemUserActivityHistorySingleBinding implements ViewBinding {
  /**
   * Root of the row; bind requires the view it is given to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Found through ResourceIds.activity_desc; each field here is the camel-case form of a
   * snake_case ID.
   */
  public final MaterialTextView activityDesc;

  public final ShapeableImageView activityIcon;

  public final MaterialTextView activityLocation;

  public final MaterialTextView activityType;

  public final ObjectiveCirclesView objectiveColor;

  /**
   * Private; only bind creates instances, after all five lookups succeed.
   */
  private ItemUserActivityHistorySingleBinding(ConstraintLayout rootView,
      MaterialTextView activityDesc, ShapeableImageView activityIcon,
      MaterialTextView activityLocation, MaterialTextView activityType,
      ObjectiveCirclesView objectiveColor) {
    this.rootView = rootView;
    this.activityDesc = activityDesc;
    this.activityIcon = activityIcon;
    this.activityLocation = activityLocation;
    this.activityType = activityType;
    this.objectiveColor = objectiveColor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserActivityHistorySingleBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ItemUserActivityHistorySingleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through parent.addView, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_user_activity_history_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches activity_desc, activity_icon, activity_location, activity_type and objective_color in
   * that order; if activity_icon is missing, the message names it and the last three are never
   * searched.
   */
  public static ItemUserActivityHistorySingleBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.activity_desc;
      MaterialTextView activityDesc = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityDesc == null) {
        break missingId;
      }

      id = ResourceIds.activity_icon;
      ShapeableImageView activityIcon = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (activityIcon == null) {
        break missingId;
      }

      id = ResourceIds.activity_location;
      MaterialTextView activityLocation = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityLocation == null) {
        break missingId;
      }

      id = ResourceIds.activity_type;
      MaterialTextView activityType = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityType == null) {
        break missingId;
      }

      // The view with this ID must be an ObjectiveCirclesView or a subclass for the cast to
      // succeed.
      id = ResourceIds.objective_color;
      ObjectiveCirclesView objectiveColor = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColor == null) {
        break missingId;
      }

      return new ItemUserActivityHistorySingleBinding((ConstraintLayout) rootView, activityDesc, activityIcon, activityLocation, activityType, objectiveColor);
    }
    // The name reported belongs to the ID assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
