/*
 * Binds the confirm-document item, a LinearLayout root holding one title text. bind resolves that
 * single child by id and throws with its resource name if it is missing. inflate builds the tree
 * detached, adds it to a parent only when requested, and binds it.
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

public final class ItemConfirmDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  private ItemConfirmDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is the only lookup, so a break always leaves id equal to ResourceIds.titleText.
      id = ResourceIds.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A root of the wrong class therefore
      // throws ClassCastException, and only when the title exists.
      return new ItemConfirmDocumentBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemConfirmDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only informs layout parameters. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.item_confirm_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
