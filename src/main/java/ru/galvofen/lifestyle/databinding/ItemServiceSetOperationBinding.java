/*
 * Binds a row layout with three text children under a ConstraintLayout root. inflate builds
 * LayoutIds.item_service_set_operation, adds it to the parent only when asked, then delegates to
 * bind. bind looks the children up in a fixed order and builds the binding only when all three are
 * found. The first absent child ends the search and raises a NullPointerException naming its id.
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

public final class ItemServiceSetOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView titleText;

  private ItemServiceSetOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView timeText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSetOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSetOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching is done by
    // the following step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_service_set_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSetOperationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the constructor and lands on the error path after the block. The block
    // itself always ends in a return, so the code after it runs only on a break.
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      // Example: descriptionText and timeText are found but this lookup returns null. id is then
      // ResourceIds.titleText when the break happens, so the message names this view and the two
      // found views are dropped.
      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout, and the argument order must
      // match the constructor.
      return new ItemServiceSetOperationBinding((ConstraintLayout) rootView, descriptionText,
          timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
