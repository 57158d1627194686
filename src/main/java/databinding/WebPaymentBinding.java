/*
 * View binding of the web payment sheet's layout. inflate builds the tree unattached and adds it
 * to the parent only when asked. bind then finds each required child by id and returns a binding
 * whose container is the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Binding of the web payment sheet (bottom_sheet_web_payment): the payment page over a loading
 * view, with a close button.
 */
public final class WebPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView closeButton;

  public final LoadingView loadingView;

  public final WebView webView;

  public WebPaymentBinding(ConstraintLayout rootView, ImageView closeButton, LoadingView loadingView,
      WebView webView) {
    this.rootView = rootView;
    // container is the same ConstraintLayout as rootView, not a separate child view.
    this.container = rootView;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that bind always gets the layout's own root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPaymentBinding bind(View view) {
    int id;
    // Each missing view breaks out of the labelled block with id still naming that view. For
    // example, if closeButton is found but loadingView is not, the message names R.id.loadingView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(id, view);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, view);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, view);
      if (webView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new WebPaymentBinding((ConstraintLayout) view, closeButton, loadingView, webView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
