/*
 * Binds the whole payment sheet. bind finds the three included layouts as plain views and the
 * loading view and toolbar by type. Only after all five are found does it build the child bindings
 * from the included roots. A missing top-level id ends in a NullPointerException that names it; a
 * missing view inside an included layout is reported by that child's own bind.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Binding of the payment sheet (bottom_sheet_payment): the option list, the confirmation footer and
 * the error panel as included layouts, over a loading view.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Child bindings are built from the included roots, so their fields refer to views inside this
   * sheet.
   */
  public final PaymentChoosingOptionsBinding contentLayout;

  public final PaymentConfirmationBinding footerLayout;

  public final LoadingView loadingView;

  public final PaymentErrorBinding paymentErrorLayout;

  public final MaterialToolbar toolbar;

  public PaymentFragmentBinding(ConstraintLayout rootView, PaymentChoosingOptionsBinding contentLayout,
      PaymentConfirmationBinding footerLayout, LoadingView loadingView,
      PaymentErrorBinding paymentErrorLayout, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingView = loadingView;
    this.paymentErrorLayout = paymentErrorLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentFragmentBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Included layouts are looked up as plain View, since each child's bind does its own casts.
      View contentLayout = ViewBindings.findChildViewById(id, view);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      View footerLayout = ViewBindings.findChildViewById(id, view);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, view);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.paymentErrorLayout;
      View paymentErrorLayout = ViewBindings.findChildViewById(id, view);
      if (paymentErrorLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
      if (toolbar == null) {
        break missingId;
      }
      // The child binds run in argument order, content, footer and then error panel, so the first
      // child with a missing view throws and the rest are not bound.
      return new PaymentFragmentBinding((ConstraintLayout) view,
          PaymentChoosingOptionsBinding.bind(contentLayout), PaymentConfirmationBinding.bind(footerLayout),
          loadingView, PaymentErrorBinding.bind(paymentErrorLayout), toolbar);
    }
    // id holds the lookup that failed, e.g. R.id.loadingView when contentLayout and footerLayout
    // were found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
