/*
 * Binds the confirmation footer's five views. bind looks each one up by id in a fixed order, and
 * the labelled block either returns the finished binding or exits with id holding the first id not
 * found. That id is then reported in a NullPointerException. inflate reuses bind after optionally
 * attaching the root.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;

/**
 * Binding of the payment sheet's confirmation footer (layout_payment_confirmation).
 */
public final class PaymentConfirmationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout optionContainer;

  public final TextView optionTitle;

  public final Button paymentButton;

  public final Group paymentDiscountGroup;

  public final TextView priceText;

  public PaymentConfirmationBinding(ConstraintLayout rootView, FrameLayout optionContainer,
      TextView optionTitle, Button paymentButton, Group paymentDiscountGroup, TextView priceText) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.optionTitle = optionTitle;
    this.paymentButton = paymentButton;
    this.paymentDiscountGroup = paymentDiscountGroup;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentConfirmationBinding bind(View view) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to the one shared error path below instead
    // of repeating the throw five times.
    missingId: {
      id = R.id.optionContainer;
      FrameLayout optionContainer = (FrameLayout) ViewBindings.findChildViewById(id, view);
      if (optionContainer == null) {
        break missingId;
      }
      id = R.id.optionTitle;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(id, view);
      if (optionTitle == null) {
        // If optionContainer is found but optionTitle is not, control leaves here with id equal to
        // R.id.optionTitle, and the error names optionTitle.
        break missingId;
      }
      id = R.id.paymentButton;
      Button paymentButton = (Button) ViewBindings.findChildViewById(id, view);
      if (paymentButton == null) {
        break missingId;
      }
      id = R.id.paymentDiscountGroup;
      Group paymentDiscountGroup = (Group) ViewBindings.findChildViewById(id, view);
      if (paymentDiscountGroup == null) {
        break missingId;
      }
      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(id, view);
      if (priceText == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new PaymentConfirmationBinding((ConstraintLayout) view, optionContainer, optionTitle,
          paymentButton, paymentDiscountGroup, priceText);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
