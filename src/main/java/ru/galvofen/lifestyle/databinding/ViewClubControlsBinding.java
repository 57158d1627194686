/*
 * Binds the favorite, map and phone MaterialButtons of the view_club_controls layout. inflate adds
 * the layout's views to the required parent and binds on that parent, making it the root. bind
 * looks up the three buttons in that order and throws, naming the resource, at the first one not
 * found.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public final class ViewClubControlsBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton favoriteButton;

  public final MaterialButton mapButton;

  public final MaterialButton phoneButton;

  private ViewClubControlsBinding(View rootView,
      MaterialButton favoriteButton, MaterialButton mapButton,
      MaterialButton phoneButton) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.mapButton = mapButton;
    this.phoneButton = phoneButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewClubControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is unused. With a non-null parent the views are attached to it, so
    // searching parent finds them.
    inflater.inflate(LayoutIds.view_club_controls, parent);
    return bind(parent);
  }

  public static ViewClubControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.favoriteButton;
      MaterialButton favoriteButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (favoriteButton == null) {
        break missingId;
      }

      id = ResourceIds.mapButton;
      MaterialButton mapButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (mapButton == null) {
        break missingId;
      }

      id = ResourceIds.phoneButton;
      MaterialButton phoneButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (phoneButton == null) {
        break missingId;
      }

      // All three buttons are non-null here; a layout missing any of them never yields a binding.
      return new ViewClubControlsBinding(rootView, favoriteButton, mapButton, phoneButton);
    }
    // id is whichever button lookup broke out; for example, mapButton if favoriteButton was found
    // and mapButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
