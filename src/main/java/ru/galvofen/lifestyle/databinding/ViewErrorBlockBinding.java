/*
 * Gives typed access to two Material text views and a Material retry button found under one root
 * view. bind looks them up in the order description, title, button and throws on the first one
 * absent. inflate attaches the layout to a parent and binds that parent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_error_block.xml}. */
public final class ViewErrorBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Keeps the views exactly as bind found them; the fields are final, so a binding never re-reads
   * the hierarchy and keeps pointing at these instances even if the views are later removed.
   */
  private ViewErrorBlockBinding(@NonNull View rootView,
      @NonNull MaterialTextView errorDescription, @NonNull MaterialTextView errorTitle,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.errorDescription;
      MaterialTextView errorDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorDescription == null) {
        break missingId;
      }

      id = ResourceIds.errorTitle;
      MaterialTextView errorTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      id = ResourceIds.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewErrorBlockBinding(rootView, errorDescription, errorTitle, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewErrorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check throws NullPointerException with
    // the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the new views to parent, and bind then
    // searches parent, so getRoot returns parent itself rather than a new view.
    inflater.inflate(LayoutIds.view_error_block, parent);
    return bind(parent);
  }
}
