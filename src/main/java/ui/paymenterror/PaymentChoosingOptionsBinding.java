/*
 * Holds typed references to the option list layout. inflate builds the root and passes it to bind,
 * which finds the RecyclerView child and throws at once if it is absent. Callers therefore get
 * either a complete binding or an exception.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;

/**
 * Binding of the payment sheet's option list (layout_payment_choosing_options).
 */
public final class PaymentChoosingOptionsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public PaymentChoosingOptionsBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PaymentChoosingOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params are applied while attachment is
    // left to attachToParent.
    View root = inflater.inflate(R.layout.layout_payment_choosing_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentChoosingOptionsBinding bind(View view) {
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.recyclerView, view);
    // The message names the missing id by its resource name.
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
    // The root is cast to FrameLayout, so the layout's root must be one.
    return new PaymentChoosingOptionsBinding((FrameLayout) view, recyclerView);
  }
}
