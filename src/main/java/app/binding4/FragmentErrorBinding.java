/*
 * Binds the fragment_error layout and exposes its ConstraintLayout root, error image, title and
 * message texts, retry button and MaterialToolbar as final fields. inflate creates the tree and
 * passes it to bind. bind checks six required child ids in a fixed order and stops at the first
 * one it can't find, reporting that id by resource name. guideView is checked for presence only.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameter order differs from the field order: retryButton comes second and errorImage
   * fourth. Callers must follow this signature, and since messageText and titleText are both
   * TextView, swapping them would still compile.
   */
  public FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull TextView messageText, @NonNull ImageView errorImage, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view. For
    // example, if every view through retryButton is found but titleText is missing, the message
    // ends with titleText's resource name.
    missingId: {
      id = ViewIds.errorImg;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.guideView;
      // guideView must exist for the bind to succeed even though no field receives it.
      View guideView = ViewBindings.findChildViewById(id, rootView);
      if (guideView == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // A view with this id that is not a MaterialToolbar causes a ClassCastException instead of
      // the missing-id exception.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order.
      return new FragmentErrorBinding((ConstraintLayout) rootView, retryButton, messageText, errorImage, titleText, toolbar);
    }
    // Only a break reaches this line, after which id is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
