/*
 * Binds LayoutIds.item_home_planned_activity, exposing a shaped image, three text views and an
 * ObjectiveCirclesView as final fields on a private ConstraintLayout root. Both inflate overloads
 * delegate to bind. bind resolves the five children by id in a fixed order and constructs the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the
 * missing id. Because the fields are final, each inflated tree needs its own binding.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

public final class ItemHomePlannedActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final MaterialTextView activityNameText;

  @NonNull
  public final MaterialTextView activityTimeText;

  /**
   * Declared with the app's own ObjectiveCirclesView type; bind casts the found view to it, so the
   * layout must use that class under this id or a ClassCastException follows.
   */
  @NonNull
  public final ObjectiveCirclesView objectiveColorsView;

  @NonNull
  public final MaterialTextView placeWithTrainerNameText;

  private ItemHomePlannedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView activityImage, @NonNull MaterialTextView activityNameText,
      @NonNull MaterialTextView activityTimeText,
      @NonNull ObjectiveCirclesView objectiveColorsView,
      @NonNull MaterialTextView placeWithTrainerNameText) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activityNameText = activityNameText;
    this.activityTimeText = activityTimeText;
    this.objectiveColorsView = objectiveColorsView;
    this.placeWithTrainerNameText = placeWithTrainerNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlannedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlannedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching, then attaches manually if asked; attachToRoot true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_home_planned_activity, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlannedActivityBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup so the throw after the block can name it.
    int id;
    // Any null result breaks out of this block, skipping the return and reaching the throw below.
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

      id = ResourceIds.activityTimeText;
      MaterialTextView activityTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (activityTimeText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveColorsView;
      // The cast runs before the null check; a null result casts to null and is then caught by the
      // check.
      ObjectiveCirclesView objectiveColorsView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorsView == null) {
        break missingId;
      }

      id = ResourceIds.placeWithTrainerNameText;
      MaterialTextView placeWithTrainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (placeWithTrainerNameText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemHomePlannedActivityBinding((ConstraintLayout) rootView, activityImage,
          activityNameText, activityTimeText, objectiveColorsView, placeWithTrainerNameText);
    }
    // Example: if only placeWithTrainerNameText is absent, the first four checks pass and the
    // message names ResourceIds.placeWithTrainerNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
