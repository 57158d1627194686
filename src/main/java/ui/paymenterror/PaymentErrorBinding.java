/*
 * Holds the views of the payment-error layout: a ConstraintLayout root with title and description
 * text views and a retry button. inflate() builds the layout and passes the root to bind(), which
 * looks each child up by id and throws naming the first id it cannot find.
 */
package ui.paymenterror;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources15.LayoutResIds;
import app.resources15.ViewIds;

public final class PaymentErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView descriptionView;

  public final MaterialTextView titleView;

  public final Button retryButton;

  public PaymentErrorBinding(ConstraintLayout rootView,
      MaterialTextView descriptionView, MaterialTextView titleView,
      Button retryButton) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.retryButton = retryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PaymentErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind() gets the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutResIds.layout_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentErrorBinding bind(View view) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the code
    // after the block turns into its resource name for the error message.
    missingId: {
      id = ViewIds.errorContentDescription;
      MaterialTextView descriptionView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
      if (descriptionView == null) {
        break missingId;
      }

      id = ViewIds.errorContentTitle;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(id, view);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast, so the bound view must itself be a ConstraintLayout or a
      // ClassCastException follows.
      return new PaymentErrorBinding((ConstraintLayout) view, descriptionView, titleView,
          retryButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
