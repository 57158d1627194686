/*
 * Binds the fragment_web_view layout. Its root ConstraintLayout and its back and close icons,
 * title text, inner toolbar layout, ErrorView and WebView become final fields. inflate produces
 * the tree and passes it to bind. bind resolves the six children in order and builds the binding
 * only when all of them are found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Every argument is non-null, and bind calls this only after all six lookups succeed.
   */
  public FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView close, @NonNull ErrorView errorView, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.close = close;
    this.errorView = errorView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(LayoutRes.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the missing view. For example, if only
    // webView is absent, the message names webView's resource.
    missingId: {
      id = ViewIds.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      // A view with this id that is not an ErrorView causes a ClassCastException, not the
      // missing-id exception.
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is typed as a ConstraintLayout, so the view carrying this id must be one, or
      // the cast fails.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, backIcon, close, errorView,
          titleText, toolbar, webView);
    }
    // Only a break reaches this line, and getResourceName converts id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
