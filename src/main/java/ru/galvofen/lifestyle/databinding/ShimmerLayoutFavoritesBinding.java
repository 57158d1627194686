/*
 * Binds the shimmer_layout_favorites layout, exposing its ScrollView root and no child views.
 * inflate inflates the layout detached, attaches it to parent only on request, and passes the root
 * to bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public final class ShimmerLayoutFavoritesBinding implements ViewBinding {
  private final ScrollView rootView;

  private ShimmerLayoutFavoritesBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ShimmerLayoutFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerLayoutFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Setting attach to false here lets a given parent supply layout parameters, while the add
    // below stays conditional.
    View root = inflater.inflate(LayoutIds.shimmer_layout_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerLayoutFavoritesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ScrollView, or this cast throws ClassCastException.
    return new ShimmerLayoutFavoritesBinding((ScrollView) rootView);
  }
}
