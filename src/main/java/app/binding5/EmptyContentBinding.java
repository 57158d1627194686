/*
 * Binds the three views of an empty-content placeholder: a description text, an image and a title.
 * inflate attaches the layout to a given parent and binds from that parent. bind either returns a
 * binding that holds all three views or throws an error naming the first one not found, checking
 * the description, then the image, then the title.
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

import com.google.android.material.textview.MaterialTextView;

public final class EmptyContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView emptyContentDescription;

  @NonNull
  public final ImageView emptyContentImg;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  public EmptyContentBinding(@NonNull View rootView,
      @NonNull MaterialTextView emptyContentDescription, @NonNull ImageView emptyContentImg,
      @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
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
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the argument's name before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_empty_content, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that came back null;
    // with the description missing, the message names emptyContentDescription even when the image
    // and title are present.
    missingId: {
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

      return new EmptyContentBinding(rootView, emptyContentDescription, emptyContentImg, emptyContentTitle);
    }
    // Resolving the id to its name can itself throw Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
