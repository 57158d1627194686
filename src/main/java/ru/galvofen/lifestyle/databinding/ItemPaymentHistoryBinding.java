/*
 * Binds the payment history row layout, a ConstraintLayout root with three text views, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind, which searches for each
 * text view by id in a fixed order. It returns a binding only when all three are present;
 * otherwise it throws, naming the first missing id.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView paymentLabelText;

  @NonNull
  public final MaterialTextView paymentNameText;

  /**
   * Private so that only bind creates instances, and only with every view already found.
   */
  private ItemPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView paymentLabelText,
      @NonNull MaterialTextView paymentNameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.paymentLabelText = paymentLabelText;
    this.paymentNameText = paymentNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, and attaching happens only after inflation, so attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If paymentLabelText is absent, id holds
    // ResourceIds.paymentLabelText when control leaves the block, and the amountText already found
    // is discarded.
    missingId: {
      id = ResourceIds.amountText;
      MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.paymentLabelText;
      MaterialTextView paymentLabelText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (paymentLabelText == null) {
        break missingId;
      }

      id = ResourceIds.paymentNameText;
      MaterialTextView paymentNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (paymentNameText == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root is cast on the assumption that the layout's top
      // element is a ConstraintLayout.
      return new ItemPaymentHistoryBinding((ConstraintLayout) rootView, amountText,
          paymentLabelText, paymentNameText);
    }
    // Only a break leads here, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
