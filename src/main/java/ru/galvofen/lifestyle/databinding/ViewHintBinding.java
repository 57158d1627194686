/*
 * Binds the view_hint layout, which is inflated directly into a caller-supplied parent, and
 * exposes its background view, two image views, and its title and description texts. inflate
 * attaches the layout's views to parent and then binds on parent, so the binding's root is the
 * parent itself. bind resolves each child by id and throws on the first one missing.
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

public final class ViewHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final MaterialTextView titleText;

  private ViewHintBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull ImageView closeImg, @NonNull MaterialTextView descriptionText,
      @NonNull ImageView hintImg, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeImg = closeImg;
    this.descriptionText = descriptionText;
    this.hintImg = hintImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception named "parent". The views are attached
    // to it, and it then becomes the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHintBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Five lookups run in a fixed order. The first null exits the block with id naming that view,
    // and the views after it are never searched.
    missingId: {
      id = ResourceIds.backgroundView;
      // backgroundView is kept as a plain View with no cast, so any view type with this id
      // satisfies it. The other four lookups cast, and a view of a mismatched type throws
      // ClassCastException there.
      View backgroundView = ViewBindings.findChildViewById(id, rootView);
      if (backgroundView == null) {
        break missingId;
      }

      id = ResourceIds.closeImg;
      ImageView closeImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeImg == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.hintImg;
      ImageView hintImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (hintImg == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHintBinding(rootView, backgroundView, closeImg, descriptionText, hintImg,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
