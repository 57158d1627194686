/*
 * Binds the loading overlay, which exposes only its root. bind requires a progress view under the
 * root and throws an error naming its id when that view is absent. Otherwise both fields point at
 * that same root.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;
import app.resources16.ViewIds;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** The overlay's container (the root the overlay is inflated into). */
  @NonNull
  public final View loadingContainer;

  /**
   * loadingContainer is set to rootView, so the two fields always hold the same view.
   */
  public LoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.loadingContainer = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The progress view must exist under the root for bind to succeed, and a view of another
      // type under this id fails the cast.
      id = ViewIds.progressBar;
      WorldClassProgressView progressBar = (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
