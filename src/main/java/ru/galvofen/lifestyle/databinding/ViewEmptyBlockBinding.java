/*
 * Binds the action button and the title and description texts of the view_empty_block layout.
 * inflate inflates into the required parent and binds on it, so the parent is the root. bind looks
 * up actionButton, emptyDescriptionText and emptyTitleText in that order and throws at the first
 * one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewEmptyBlockBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton actionButton;

  public final MaterialTextView emptyDescriptionText;

  public final MaterialTextView emptyTitleText;

  private ViewEmptyBlockBinding(View rootView, MaterialButton actionButton,
      MaterialTextView emptyDescriptionText,
      MaterialTextView emptyTitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyDescriptionText = emptyDescriptionText;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEmptyBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejecting null here gives a clear error before inflation, since the layout's views must be
    // attached to parent for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_empty_block, parent);
    return bind(parent);
  }

  public static ViewEmptyBlockBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup so the shared error path after the block can report
    // which child was absent.
    missingId: {
      id = ResourceIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.emptyDescriptionText;
      MaterialTextView emptyDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.emptyTitleText;
      MaterialTextView emptyTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyTitleText == null) {
        break missingId;
      }

      // Reached only when all three children resolved, so each public field is non-null.
      return new ViewEmptyBlockBinding(rootView, actionButton, emptyDescriptionText, emptyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
