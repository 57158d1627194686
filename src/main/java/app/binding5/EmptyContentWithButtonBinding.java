/*
 * Binds an empty-content placeholder that also carries an action button, holding the button,
 * description, image and title. inflate attaches the layout to a parent and then binds from that
 * parent, so getRoot returns the parent. bind checks the four ids in that order and either builds
 * the binding or throws an error naming the first id it could not find. It has the same shape as
 * EmptyContentBinding with one more required view, so a layout without the button cannot be bound
 * here.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class EmptyContentWithButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView emptyContentDescription;

  @NonNull
  public final ImageView emptyContentImg;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  public EmptyContentWithButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView emptyContentDescription,
      @NonNull ImageView emptyContentImg, @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyContentDescription = emptyContentDescription;
    this.emptyContentImg = emptyContentImg;
    this.emptyContentTitle = emptyContentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the inflater: a null parent fails with the argument's name before any view is
    // created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_empty_content_with_button, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyContentWithButtonBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // Because actionButton is checked first, a layout without a button fails on that id even when
    // every other view is present.
    missingId: {
      id = ViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.emptyContentDescription;
      MaterialTextView emptyContentDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentDescription == null) {
        break missingId;
      }

      id = ViewIds.emptyContentImg;
      ImageView emptyContentImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentImg == null) {
        break missingId;
      }

      id = ViewIds.emptyContentTitle;
      MaterialTextView emptyContentTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view of its cast type.
      return new EmptyContentWithButtonBinding(rootView, actionButton, emptyContentDescription,
          emptyContentImg, emptyContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
