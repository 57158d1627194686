/*
 * Binds the item_user_activity_history_club layout, a ConstraintLayout with a shapeable image,
 * four text views and an ObjectiveCirclesView, to typed final fields. The inflate overloads feed
 * the new tree to bind, which looks up the six children in a fixed order and builds the binding
 * only if all six are present. When one is missing, the lookups after it are skipped and a
 * NullPointerException reports its resource name.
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

public final class ItemUserActivityHistoryClubBinding implements ViewBinding {
  /**
   * Root view; bind casts to ConstraintLayout, so another root type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView activityImg;

  public final MaterialTextView activityNameText;

  /**
   * The app's own circles view, filled in by bind from ResourceIds.objectiveColorView.
   */
  public final ObjectiveCirclesView objectiveColorView;

  public final MaterialTextView placeText;

  public final MaterialTextView repeatUserActivityText;

  public final MaterialTextView trainerNameText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemUserActivityHistoryClubBinding(ConstraintLayout rootView,
      ShapeableImageView activityImg, MaterialTextView activityNameText,
      ObjectiveCirclesView objectiveColorView, MaterialTextView placeText,
      MaterialTextView repeatUserActivityText, MaterialTextView trainerNameText) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.activityNameText = activityNameText;
    this.objectiveColorView = objectiveColorView;
    this.placeText = placeText;
    this.repeatUserActivityText = repeatUserActivityText;
    this.trainerNameText = trainerNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserActivityHistoryClubBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ItemUserActivityHistoryClubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false; attaching happens only by the explicit addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_user_activity_history_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with activityImg, activityNameText and objectiveColorView present but placeText
   * missing, id equals ResourceIds.placeText at the break and repeatUserActivityText and
   * trainerNameText are never searched.
   */
  public static ItemUserActivityHistoryClubBinding bind(View rootView) {
    int id;
    // A break anywhere inside this block skips the return and lands on the error path below.
    missingId: {
      id = ResourceIds.activityImg;
      ShapeableImageView activityImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (activityImg == null) {
        break missingId;
      }

      id = ResourceIds.activityNameText;
      MaterialTextView activityNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityNameText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveColorView;
      ObjectiveCirclesView objectiveColorView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorView == null) {
        break missingId;
      }

      id = ResourceIds.placeText;
      MaterialTextView placeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (placeText == null) {
        break missingId;
      }

      id = ResourceIds.repeatUserActivityText;
      MaterialTextView repeatUserActivityText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (repeatUserActivityText == null) {
        break missingId;
      }

      id = ResourceIds.trainerNameText;
      MaterialTextView trainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerNameText == null) {
        break missingId;
      }

      return new ItemUserActivityHistoryClubBinding((ConstraintLayout) rootView, activityImg, activityNameText, objectiveColorView, placeText, repeatUserActivityText, trainerNameText);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
