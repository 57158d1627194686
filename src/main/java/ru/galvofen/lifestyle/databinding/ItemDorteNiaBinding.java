/*
 * Holds typed references to a LinearLayout item containing a MaterialTextView title and an
 * ObjectiveCirclesView. Both inflate overloads inflate LayoutIds.item_actual_objective and pass
 * the root to bind. bind resolves the title and then the circles view, and constructs the binding
 * only when both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView;

public final class ItemDorteNiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dorteNiaTitle;

  @NonNull
  public final ObjectiveCirclesView objectiveColorsView;

  private ItemDorteNiaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dorteNiaTitle,
      @NonNull ObjectiveCirclesView objectiveColorsView) {
    this.rootView = rootView;
    this.dorteNiaTitle = dorteNiaTitle;
    this.objectiveColorsView = objectiveColorsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDorteNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDorteNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_actual_objective. Passing false returns its root rather
    // than the parent, and attaching happens below only when requested, with a non-null parent
    // then required.
    View root = inflater.inflate(LayoutIds.item_actual_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDorteNiaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The title is looked up first. With both views missing, only dorteNiaTitle appears
      // in the message.
      id = ResourceIds.dorteNiaTitle;
      MaterialTextView dorteNiaTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dorteNiaTitle == null) {
        break missingId;
      }

      id = ResourceIds.objectiveColorsView;
      ObjectiveCirclesView objectiveColorsView = (ObjectiveCirclesView) ViewBindings.findChildViewById(id, rootView);
      if (objectiveColorsView == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the @NonNull fields hold. The LinearLayout cast on
      // the root can still fail with ClassCastException.
      return new ItemDorteNiaBinding((LinearLayout) rootView, dorteNiaTitle,
          objectiveColorsView);
    }
    // getResourceName turns the failing ID into its "package:type/entry" name, such as
    // "…:id/objectiveColorsView", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
