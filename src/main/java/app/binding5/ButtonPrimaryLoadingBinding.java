/*
 * Holds typed references to a MaterialButton and a Lottie progress animation under one root view,
 * found by id lookup. bind works on any root that is already inflated. inflate adds the layout's
 * views to a given parent and then binds that parent.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class ButtonPrimaryLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView progressAnimation;

  public ButtonPrimaryLoadingBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull LottieAnimationView progressAnimation) {
    this.rootView = rootView;
    this.button = button;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPrimaryLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. If the button is found
    // but the animation is not, id still holds ViewIds.progressAnimation, so the exception names
    // that resource.
    missingId: {
      id = ViewIds.buttonText;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.progressAnimation;
      LottieAnimationView progressAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (progressAnimation == null) {
        break missingId;
      }

      return new ButtonPrimaryLoadingBinding(rootView, button, progressAnimation);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ButtonPrimaryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The two-argument inflate attaches the layout to parent, and the lookups then run on parent
    // itself. A null parent is therefore rejected up front with a NullPointerException naming it,
    // and the returned binding's root is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.button_primary_loading, parent);
    return bind(parent);
  }
}
