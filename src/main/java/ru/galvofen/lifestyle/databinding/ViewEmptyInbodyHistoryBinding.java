/*
 * Holds direct references to an image, a retry button and a title text that sit under one root
 * view, so callers reach them without repeated lookups. bind searches the root for the three ids
 * in a fixed order and either builds the holder or throws, naming the first id it failed to find.
 * inflate adds the layout's views into a parent and then binds that parent, which therefore
 * becomes the root.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Bindings for {@code view_empty_inbody_history.xml}. */
public final class ViewEmptyInbodyHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  private ViewEmptyInbodyHistoryBinding(@NonNull View rootView, @NonNull ImageView emptyImg,
      @NonNull Button retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyInbodyHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which the message below reports.
    int id;
    missingId: {
      id = ResourceIds.emptyImg;
      // A view found under this id but of another class fails this cast with ClassCastException
      // instead of reaching the null check.
      ImageView emptyImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (emptyImg == null) {
        break missingId;
      }

      id = ResourceIds.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewEmptyInbodyHistoryBinding(rootView, emptyImg, retryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyInbodyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_empty_inbody_history, parent);
    return bind(parent);
  }
}
