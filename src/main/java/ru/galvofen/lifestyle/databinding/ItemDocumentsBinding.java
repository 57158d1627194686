/*
 * Binds the item_documents layout, a LinearLayout root with two required MaterialTextView
 * children, creationDate and documentName. Both inflate overloads end in bind. bind looks the
 * children up by id in that order and either returns a fully filled binding or throws.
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

public final class ItemDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView creationDate;

  @NonNull
  public final MaterialTextView documentName;

  private ItemDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView creationDate, @NonNull MaterialTextView documentName) {
    this.rootView = rootView;
    this.creationDate = creationDate;
    this.documentName = documentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so the shared exit below can report whichever view
      // was not found.
      id = ResourceIds.creationDate;
      MaterialTextView creationDate = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (creationDate == null) {
        break missingId;
      }

      id = ResourceIds.documentName;
      MaterialTextView documentName = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (documentName == null) {
        break missingId;
      }

      return new ItemDocumentsBinding((LinearLayout) rootView, creationDate, documentName);
    }
    // For example, with creationDate present and documentName absent, the second break runs with
    // id = ResourceIds.documentName. The message is then the prefix joined to that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
