/*
 * Binds a layout made of a single ShapeableImageView with no children, so the root view and
 * photoImg are the same object. The inflate overloads inflate that layout and pass the result to
 * bind, which only checks the root and casts it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPhotoBinding implements ViewBinding {
  private final ShapeableImageView rootView;

  public final ShapeableImageView photoImg;

  private LayoutPhotoBinding(ShapeableImageView rootView, ShapeableImageView photoImg) {
    this.rootView = rootView;
    this.photoImg = photoImg;
  }

  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  public static LayoutPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPhotoBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    ShapeableImageView photoImg = (ShapeableImageView) rootView;

    return new LayoutPhotoBinding((ShapeableImageView) rootView, photoImg);
  }
}
