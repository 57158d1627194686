/*
 * Binds a list item layout with a ConstraintLayout root to its name text, description text and
 * ObjectiveCirclesView. inflate creates the view from LayoutIds.item_about_objective and passes it
 * to bind. bind looks up the three children in order and either builds the binding or throws,
 * naming the first ID that is absent.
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

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

public final class ItemAboutObjectiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView descriptionText;

  public final MaterialTextView nameText;

  public final ObjectiveCirclesView objectiveColorsView;

  private ItemAboutObjectiveBinding(ConstraintLayout rootView,
      MaterialTextView descriptionText, MaterialTextView nameText,
      ObjectiveCirclesView objectiveColorsView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.objectiveColorsView = objectiveColorsView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAboutObjectiveBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument overload never touches the parent on
    // this path.
    return inflate(inflater, null, false);
  }

  public static ItemAboutObjectiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params from it without being attached; a
    // null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(LayoutIds.item_about_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAboutObjectiveBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves the block with id set to the ID just tried. If descriptionText and nameText
    // are both missing, the message names descriptionText because it is checked first.
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.objectiveColorsView;
      ObjectiveCirclesView objectiveColorsView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorsView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // and that happens only after all three lookups have succeeded.
      return new ItemAboutObjectiveBinding((ConstraintLayout) rootView, descriptionText, nameText,
          objectiveColorsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
