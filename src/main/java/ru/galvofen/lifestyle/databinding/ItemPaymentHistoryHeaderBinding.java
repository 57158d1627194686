/*
 * Binds the payment history header layout, a LinearLayout root with date and day-of-week text
 * views. The inflate overloads inflate the layout and pass the root to bind. bind finds both text
 * views by id and either returns the binding or throws, naming the one that is missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemPaymentHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView dayOfWeekText;

  /**
   * Called only by bind, so both text fields are always non-null.
   */
  private ItemPaymentHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateText, @NonNull MaterialTextView dayOfWeekText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayOfWeekText = dayOfWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static ItemPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_payment_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // dateText is searched first. If both views are absent, the exception names dateText, because
    // the block is left before dayOfWeekText is tried.
    missingId: {
      id = ResourceIds.dateText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.dayOfWeekText;
      MaterialTextView dayOfWeekText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dayOfWeekText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout uses
      // another root type.
      return new ItemPaymentHistoryHeaderBinding((LinearLayout) rootView, dateText, dayOfWeekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the id left by the break becomes part of the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
