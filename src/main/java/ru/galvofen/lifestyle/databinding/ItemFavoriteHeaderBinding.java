/*
 * Binds the item_favorite_header layout: a ConstraintLayout root with an arrow icon, a count text
 * and a title text. The inflate overloads produce the tree and pass it to bind. bind resolves the
 * three children in that order and either returns the complete binding or throws, naming the first
 * child that is absent.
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

public final class ItemFavoriteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView titleText;

  private ItemFavoriteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull MaterialTextView countText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until it is
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_favorite_header, parent, false);
    if (attachToParent) {
      // Attaching happens only here, never inside the inflater, and parent must be non-null on
      // this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // arrowIcon is checked first, so a root with no matching children reports arrowIcon even
      // though all three are absent.
      id = ResourceIds.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ItemFavoriteHeaderBinding((ConstraintLayout) rootView, arrowIcon, countText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
