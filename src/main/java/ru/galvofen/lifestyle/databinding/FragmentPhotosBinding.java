/*
 * Exposes an ImageView, a MaterialTextView and a PhotosView from the photos layout as typed fields
 * over a ConstraintLayout root. Bindings come either from inflate, which creates the tree and
 * forwards it to bind, or from bind called directly on an existing view. bind is the single place
 * where the ids are checked and the views cast, and it throws when any of the three is absent.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialTextView countText;

  /**
   * The cast in bind requires the view under this id to be a PhotosView or a subclass of it.
   */
  @NonNull
  public final PhotosView photosView;

  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull MaterialTextView countText, @NonNull PhotosView photosView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.photosView = photosView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; when attachToParent
    // is false, the caller places the returned root.
    View root = inflater.inflate(LayoutIds.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If closeIcon is absent, the block is left at once and neither countText nor photosView is
    // searched.
    missingId: {
      id = ResourceIds.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.photosView;
      PhotosView photosView = (PhotosView) ViewBindings.findChildViewById(id, rootView);
      if (photosView == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root throws
      // ClassCastException here, after the three lookups have succeeded.
      return new FragmentPhotosBinding((ConstraintLayout) rootView, closeIcon, countText,
          photosView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
