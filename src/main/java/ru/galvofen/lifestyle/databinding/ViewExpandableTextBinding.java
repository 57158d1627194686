/*
 * Binds the single content text view found under a root view; bind throws if that id is absent,
 * and inflate attaches the layout to a parent before binding that parent.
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

import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_expandable_text.xml}. */
public final class ViewExpandableTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView contentText;

  private ViewExpandableTextBinding(@NonNull View rootView,
      @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a failure always reports ResourceIds.contentText, and a view of another
      // class under this id causes ClassCastException from the cast.
      id = ResourceIds.contentText;
      MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      return new ViewExpandableTextBinding(rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then binds parent, so the search for contentText
    // starts from the parent.
    inflater.inflate(LayoutIds.view_expandable_text, parent);
    return bind(parent);
  }
}
