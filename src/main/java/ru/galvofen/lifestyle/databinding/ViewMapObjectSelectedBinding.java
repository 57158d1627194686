/*
 * Binds a layout with a FrameLayout root and one required ImageView child. It has the same shape
 * as the map-object binding but inflates its own layout. Both inflate overloads end in bind, which
 * throws if the image cannot be found.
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

public final class ViewMapObjectSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mapObject;

  private ViewMapObjectSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mapObject) {
    this.rootView = rootView;
    this.mapObject = mapObject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapObjectSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapObjectSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(LayoutIds.view_map_object_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapObjectSelectedBinding bind(@NonNull View rootView) {
    // This layout reuses the same child id, ResourceIds.mapObject, so both bindings read their image
    // the same way. A missing image throws at once, naming that id.
    int id = ResourceIds.mapObject;
    // The cast assumes the view with this id is an ImageView; another class throws
    // ClassCastException.
    ImageView mapObject = (ImageView) ViewBindings.findChildViewById(id, rootView);
    if (mapObject == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires a FrameLayout at the top of the layout, matching what getRoot
    // returns.
    return new ViewMapObjectSelectedBinding((FrameLayout) rootView, mapObject);
  }
}
