/*
 * Wraps the add-new-card row, whose root is itself the TextView, so inflate needs no child lookup
 * and returns the binding directly.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.galvofen.lifestyle.R;

/**
 * Binding of the payment sheet's add-a-new-card row (item_payment_add_new_option): its root only.
 */
public final class PaymentHeaderItemBinding implements ViewBinding {
  public final TextView rootView;

  public PaymentHeaderItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PaymentHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_add_new_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a TextView; any other root throws
    // ClassCastException here.
    return new PaymentHeaderItemBinding((TextView) root);
  }
}
