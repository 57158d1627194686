/*
 * Binds a layout with a FrameLayout root and a single required ImageView child. Both inflate
 * overloads build the root and pass it to bind, which fails at once if the image is missing.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewMapObjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mapObject;

  private ViewMapObjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView mapObject) {
    this.rootView = rootView;
    this.mapObject = mapObject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. It is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_map_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapObjectBinding bind(@NonNull View rootView) {
    // With only one child, no labelled block is needed: the single lookup throws directly, naming
    // this id.
    int id = ResourceIds.mapObject;
    ImageView mapObject = (ImageView) ViewBindings.findChildViewById(id, rootView);
    if (mapObject == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout. Another root type throws
    // ClassCastException.
    return new ViewMapObjectBinding((FrameLayout) rootView, mapObject);
  }
}
