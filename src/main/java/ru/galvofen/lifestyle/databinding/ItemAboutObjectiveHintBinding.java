/*
 * Binds a hint item layout with a FrameLayout root to its single description text. inflate creates
 * the view from LayoutIds.item_about_objective_hint and calls bind, which looks up the one child
 * and throws, naming its ID, if it is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAboutObjectiveHintBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialTextView descriptionText;

  private ItemAboutObjectiveHintBinding(FrameLayout rootView,
      MaterialTextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAboutObjectiveHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAboutObjectiveHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below, and a null
    // parent with attachToParent set to true throws there.
    View root = inflater.inflate(LayoutIds.item_about_objective_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAboutObjectiveHintBinding bind(View rootView) {
    // The required child is looked up; a missing one is reported by its ID.
    int id;
    // With a single child the labeled block has one exit by break, and id is assigned before it.
    // The reported name is therefore the resource name of descriptionText.
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though the
      // child lookup succeeded.
      return new ItemAboutObjectiveHintBinding((FrameLayout) rootView, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
