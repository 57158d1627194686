/*
 * Binds the view_error_block layout by inflating it into the caller's container, which then acts
 * as the binding's root. The error description, error title and retry button are looked up under
 * that container in turn. The binding is built only when all three exist, and otherwise bind
 * throws naming the first missing id.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewErrorBlockBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialButton retryButton;

  public ViewErrorBlockBinding(@NonNull View rootView, @NonNull MaterialTextView errorDescription,
      @NonNull MaterialTextView errorTitle, @NonNull MaterialButton retryButton) {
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
  public static ViewErrorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces non-null at runtime, where the annotation alone has no effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent, so parent, not
    // a new root, is bound next.
    inflater.inflate(LayoutRes.view_error_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failed view. For example, if
      // errorDescription and errorTitle are found but retryButton is not, the message names
      // retryButton.
      id = ViewIds.errorDescription;
      MaterialTextView errorDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorDescription == null) {
        break missingId;
      }

      id = ViewIds.errorTitle;
      MaterialTextView errorTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      // The cast throws ClassCastException if the view with this id is not a MaterialButton.
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      // No root cast is done, so the binding works with whatever container was passed in.
      return new ViewErrorBlockBinding(rootView, errorDescription, errorTitle, retryButton);
    }
    // Only a break reaches this line, and id holds the first absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
