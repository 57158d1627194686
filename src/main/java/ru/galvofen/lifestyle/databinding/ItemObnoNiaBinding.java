/*
 * Binds the layout LayoutIds.item_home_story, whose root is a FrameLayout, exposing a shaped
 * image, a text view and the root again as rootLayout. The inflate overloads delegate to bind.
 * bind resolves the two children by id and fails with a NullPointerException naming the first one
 * missing. The root itself is cast rather than looked up.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemObnoNiaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView previewImg;

  /**
   * Holds the root view itself, so it and getRoot() are one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  private ItemObnoNiaBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView previewImg, @NonNull FrameLayout rootLayout,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.previewImg = previewImg;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObnoNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObnoNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_home_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObnoNiaBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the throw after the block can name it.
    int id;
    // previewImg is checked before titleText; the first null breaks to the throw.
    missingId: {
      id = ResourceIds.previewImg;
      ShapeableImageView previewImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (previewImg == null) {
        break missingId;
      }

      // Cast without a null check; a root that is not a FrameLayout throws ClassCastException
      // here, before titleText is looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ItemObnoNiaBinding((FrameLayout) rootView, previewImg, rootLayout, titleText);
    }
    // Example: if previewImg resolves but titleText does not, id equals ResourceIds.titleText and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
