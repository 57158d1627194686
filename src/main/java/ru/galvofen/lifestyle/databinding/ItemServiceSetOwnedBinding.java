/*
 * Binds a row with a photo, an indicator and three more text views under a ConstraintLayout root.
 * inflate builds LayoutIds.item_service_set_owned, adds it to the parent only when asked, and
 * passes the root to bind. bind resolves the five children one after another, each cast to its
 * widget type. It returns the binding only if all five are present, and otherwise throws with the
 * resource name of the first one missing.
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

public final class ItemServiceSetOwnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView indicator;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ShapeableImageView photoImg;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView visitsText;

  private ItemServiceSetOwnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView indicator, @NonNull MaterialTextView nameText,
      @NonNull ShapeableImageView photoImg, @NonNull MaterialTextView statusText,
      @NonNull MaterialTextView visitsText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nameText = nameText;
    this.photoImg = photoImg;
    this.statusText = statusText;
    this.visitsText = visitsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSetOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSetOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the following step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_service_set_owned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSetOwnedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break out of this block skips the constructor and reaches the exception below. Lookups
    // after a failing one are never run.
    missingId: {
      id = ResourceIds.indicator;
      MaterialTextView indicator = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.photoImg;
      // Example: indicator and nameText resolve but this lookup returns null. The two found views
      // are discarded, the exception reports ResourceIds.photoImg, and statusText and visitsText
      // are never looked up.
      ShapeableImageView photoImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (photoImg == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.visitsText;
      MaterialTextView visitsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (visitsText == null) {
        break missingId;
      }

      // Argument order must match the constructor: indicator, nameText, photoImg, statusText,
      // visitsText. The root cast fails with ClassCastException if the top view is not a
      // ConstraintLayout.
      return new ItemServiceSetOwnedBinding((ConstraintLayout) rootView, indicator, nameText,
          photoImg, statusText, visitsText);
    }
    // Runs only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
