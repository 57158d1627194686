/*
 * Binds the home favorites layout: a ConstraintLayout root holding a counter text, an image and a
 * label text. The inflate overloads inflate the layout and pass it to bind. bind looks each child
 * up by id and returns a binding whose public fields point at those views.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutHomeFavoritesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView favoritesCounterText;

  public final ImageView favoritesImg;

  public final MaterialTextView favoritesText;

  private LayoutHomeFavoritesBinding(ConstraintLayout rootView,
      MaterialTextView favoritesCounterText, ImageView favoritesImg,
      MaterialTextView favoritesText) {
    this.rootView = rootView;
    this.favoritesCounterText = favoritesCounterText;
    this.favoritesImg = favoritesImg;
    this.favoritesText = favoritesText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeFavoritesBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutHomeFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the addView call below is the only place the root joins
    // parent. If the flag is true and parent is null, that call throws.
    View root = inflater.inflate(LayoutIds.layout_home_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeFavoritesBinding bind(View rootView) {
    int id;
    // Lookups run in the order counter, image, text. The first one that returns null breaks out
    // with id still set to it, so only that view is named in the exception, even if later ones are
    // missing too.
    missingId: {
      id = ResourceIds.favoritesCounterText;
      MaterialTextView favoritesCounterText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (favoritesCounterText == null) {
        break missingId;
      }

      id = ResourceIds.favoritesImg;
      ImageView favoritesImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (favoritesImg == null) {
        break missingId;
      }

      id = ResourceIds.favoritesText;
      MaterialTextView favoritesText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (favoritesText == null) {
        break missingId;
      }

      return new LayoutHomeFavoritesBinding((ConstraintLayout) rootView, favoritesCounterText,
          favoritesImg, favoritesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
