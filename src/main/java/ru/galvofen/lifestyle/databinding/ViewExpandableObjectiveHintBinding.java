/*
 * Binds a Material text view and two image views found under one root view into public final
 * fields. bind looks them up as hint, objectives image, toggle image and throws on the first
 * missing one with its resource name. inflate attaches the layout to a parent and binds that
 * parent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_expandable_objective_hint.xml}. */
public final class ViewExpandableObjectiveHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView expandableHint;

  @NonNull
  public final ImageView objectivesImg;

  @NonNull
  public final ImageView toggleImg;

  /**
   * The two ImageView parameters are adjacent, so bind must keep objectivesImg before toggleImg; a
   * swap would compile but mix the fields up.
   */
  private ViewExpandableObjectiveHintBinding(@NonNull View rootView,
      @NonNull MaterialTextView expandableHint, @NonNull ImageView objectivesImg,
      @NonNull ImageView toggleImg) {
    this.rootView = rootView;
    this.expandableHint = expandableHint;
    this.objectivesImg = objectivesImg;
    this.toggleImg = toggleImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableObjectiveHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.expandableHint;
      MaterialTextView expandableHint = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (expandableHint == null) {
        break missingId;
      }

      id = ResourceIds.objectivesImg;
      ImageView objectivesImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (objectivesImg == null) {
        break missingId;
      }

      id = ResourceIds.toggleImg;
      // If the hint and objectives image are found but this lookup returns null, id already equals
      // ResourceIds.toggleImg, and the thrown message names the toggle image.
      ImageView toggleImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (toggleImg == null) {
        break missingId;
      }

      return new ViewExpandableObjectiveHintBinding(rootView, expandableHint, objectivesImg,
          toggleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewExpandableObjectiveHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go into parent, and bind then searches parent, so the binding's root is
    // the parent passed in.
    inflater.inflate(LayoutIds.view_expandable_objective_hint, parent);
    return bind(parent);
  }
}
