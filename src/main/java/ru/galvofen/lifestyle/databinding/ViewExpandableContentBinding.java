/*
 * Binds a FrameLayout container, a title text and a toggle image found under one root view into
 * final public fields. bind looks up the container, title and toggle in that order and throws on
 * the first that is absent, naming its resource. inflate attaches the layout to a parent and then
 * binds the parent.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_expandable_content.xml}. */
public final class ViewExpandableContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind casts the view under this id to FrameLayout, so the layout must use FrameLayout or a
   * subclass there, or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout expandableContentLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView toggleImg;

  private ViewExpandableContentBinding(@NonNull View rootView,
      @NonNull FrameLayout expandableContentLayout, @NonNull MaterialTextView titleText,
      @NonNull ImageView toggleImg) {
    this.rootView = rootView;
    this.expandableContentLayout = expandableContentLayout;
    this.titleText = titleText;
    this.toggleImg = toggleImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.expandableContentLayout;
      FrameLayout expandableContentLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (expandableContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toggleImg;
      ImageView toggleImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (toggleImg == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every @NonNull field of
      // the new binding holds a real view.
      return new ViewExpandableContentBinding(rootView, expandableContentLayout, titleText,
          toggleImg);
    }
    // Here id still holds the constant assigned just before the failing lookup, because each break
    // directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewExpandableContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_expandable_content, parent);
    return bind(parent);
  }
}
