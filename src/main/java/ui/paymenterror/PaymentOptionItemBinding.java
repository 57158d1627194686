/*
 * Binds one card option row. inflate creates the row and optionally attaches it. It then looks up
 * the title inside the row and throws a NullPointerException naming the id if that view is
 * missing.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;

/**
 * Binding of one card option row of the payment sheet (item_payment_option).
 */
public final class PaymentOptionItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView title;

  public PaymentOptionItemBinding(FrameLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PaymentOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after attaching, so with attachToParent true a missing title throws while
    // the row is already in the parent.
    TextView title = (TextView) ViewBindings.findChildViewById(R.id.title, root);
    if (title == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
    }
    // The root must be a FrameLayout for this cast.
    return new PaymentOptionItemBinding((FrameLayout) root, title);
  }
}
