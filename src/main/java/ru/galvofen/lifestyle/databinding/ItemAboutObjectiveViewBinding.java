/*
 * Holds typed references to the two children of a ConstraintLayout item layout: an
 * ObjectiveCirclesView and a MaterialTextView. Both inflate overloads pass the new root to bind.
 * bind looks up each child by ID and builds the object only when both are found; otherwise it
 * throws a NullPointerException that names the first absent ID. The instance stores references and
 * does no other work.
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

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

public final class ItemAboutObjectiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObjectiveCirclesView objectiveCircleView;

  @NonNull
  public final MaterialTextView objectiveNameText;

  private ItemAboutObjectiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObjectiveCirclesView objectiveCircleView,
      @NonNull MaterialTextView objectiveNameText) {
    this.rootView = rootView;
    this.objectiveCircleView = objectiveCircleView;
    this.objectiveNameText = objectiveNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutObjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, so bind
    // always receives the item's own root. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(LayoutIds.item_about_objective_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutObjectiveViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.objectiveCircleView;
      ObjectiveCirclesView objectiveCircleView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveCircleView == null) {
        break missingId;
      }

      id = ResourceIds.objectiveNameText;
      MaterialTextView objectiveNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveNameText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore shows up as a ClassCastException, not as a missing-ID error.
      return new ItemAboutObjectiveViewBinding((ConstraintLayout) rootView, objectiveCircleView,
          objectiveNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
