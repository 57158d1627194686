/*
 * Binds the shimmer_item_favorites layout, whose root is a LinearLayout; no child views are
 * exposed. inflate inflates the layout detached and adds it to parent only when asked. It then
 * passes the root to bind, which null-checks and casts it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerItemFavoritesBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerItemFavoritesBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerItemFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerItemFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.shimmer_item_favorites, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerItemFavoritesBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerItemFavoritesBinding((LinearLayout) rootView);
  }
}
