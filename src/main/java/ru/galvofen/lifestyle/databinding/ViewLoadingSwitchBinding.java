/*
 * Binds a small layout, made of a loading indicator, a Material switch and a title text, that is
 * inflated directly into a required parent. That parent then serves as the root. inflate attaches
 * the views to the parent and passes the parent to bind. bind resolves the three children in order
 * and throws naming the first absent id.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ViewLoadingSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * LoadingView is an app-defined class, so its lookup succeeds only if the layout declares that
   * class or a subclass for this id.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final MaterialTextView titleText;

  private ViewLoadingSwitchBinding(@NonNull View rootView, @NonNull LoadingView loadingView,
      @NonNull SwitchMaterial switchView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, because the views need a
    // container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the inflated views to parent. The return value is dropped because bind
    // searches parent directly.
    inflater.inflate(LayoutIds.view_loading_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingSwitchBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. With switchView and titleText both missing, only switchView
    // is named.
    missingId: {
      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.switchView;
      SwitchMaterial switchView = (SwitchMaterial) ViewBindings.findChildViewById(id, rootView);
      if (switchView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so the root type is whatever container the
      // caller supplied.
      return new ViewLoadingSwitchBinding(rootView, loadingView, switchView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
