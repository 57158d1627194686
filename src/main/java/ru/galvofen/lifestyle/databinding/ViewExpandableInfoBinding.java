/*
 * Binds a chevron image and two text views, content and title, found under one root view. bind
 * checks chevron, content and title in that order and throws NullPointerException naming the first
 * missing id. inflate attaches the layout to a parent and binds that parent, so getRoot returns
 * the parent.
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

/** Bindings for {@code view_expandable_info.xml}. */
public final class ViewExpandableInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronImg;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only bind calls this private constructor, after confirming all three views exist.
   */
  private ViewExpandableInfoBinding(@NonNull View rootView, @NonNull ImageView chevronImg,
      @NonNull MaterialTextView contentText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.chevronImg;
      ImageView chevronImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (chevronImg == null) {
        break missingId;
      }

      id = ResourceIds.contentText;
      // A null result exits the labelled block with id still set to ResourceIds.contentText, so
      // the message names the content text and titleText is not searched.
      MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewExpandableInfoBinding(rootView, chevronImg, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since @NonNull alone is not enforced when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_expandable_info, parent);
    return bind(parent);
  }
}
