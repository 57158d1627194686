/*
 * Binds the description text, image, select button and title text found under one root view into
 * public final fields for direct use. bind checks each id in the order description, image, button,
 * title and stops at the first lookup that comes back null, so a returned binding always has all
 * four views. inflate attaches the layout to a given parent before binding that parent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_empty_user_objectives.xml}. */
public final class ViewEmptyUserObjectivesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ImageView emptyObjectivesImg;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and each argument it passes has already
   * passed a null check.
   */
  private ViewEmptyUserObjectivesBinding(@NonNull View rootView,
      @NonNull MaterialTextView descriptionText, @NonNull ImageView emptyObjectivesImg,
      @NonNull MaterialButton selectButton, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.emptyObjectivesImg = emptyObjectivesImg;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyUserObjectivesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block, skips the return and falls through to the throw; only a full set
    // of four views reaches the constructor.
    missingId: {
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.emptyObjectivesImg;
      ImageView emptyObjectivesImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (emptyObjectivesImg == null) {
        break missingId;
      }

      id = ResourceIds.selectButton;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewEmptyUserObjectivesBinding(rootView, descriptionText, emptyObjectivesImg,
          selectButton, titleText);
    }
    // Example: if the description and image are found but the select button is not, id holds
    // ResourceIds.selectButton here, so the message names that button's resource and the title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyUserObjectivesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_empty_user_objectives, parent);
    return bind(parent);
  }
}
