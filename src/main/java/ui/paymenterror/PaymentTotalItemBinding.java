/*
 * Inflates the account balance row and finds its amount text and icon by id, so a holder can fill
 * them through the public fields. If either view is absent, it throws and names the resource id it
 * could not find.
 */
package ui.paymenterror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import ru.galvofen.lifestyle.R;

/**
 * Binding of the payment sheet's account balance row (item_payment_wcl_account).
 */
public final class PaymentTotalItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView amount;

  public final ImageView icon;

  public PaymentTotalItemBinding(LinearLayout rootView, TextView amount, ImageView icon) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentTotalItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added by hand, because attaching while inflating would return
    // the parent instead of the row. In that case the lookups below would search the wrong view.
    View root = inflater.inflate(R.layout.item_payment_wcl_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // id is reassigned before each lookup, so the exception names the view that was missing:
    // R.id.amount if the amount is absent, R.id.icon if only the icon is.
    int id = R.id.amount;
    TextView amount = (TextView) ViewBindings.findChildViewById(id, root);
    if (amount != null) {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(id, root);
      if (icon != null) {
        // The layout's root must be a LinearLayout, or this cast throws.
        return new PaymentTotalItemBinding((LinearLayout) root, amount, icon);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
