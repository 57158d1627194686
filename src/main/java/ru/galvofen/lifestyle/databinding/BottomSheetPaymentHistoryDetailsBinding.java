/*
 * Binds the payment history details bottom sheet, rooted at a LinearLayout, to six
 * PaymentDetailsItemView rows, an apply button and a toolbar. inflate creates the tree and passes
 * the root to bind, which looks up the eight children by ID in order. The private constructor runs
 * only after all eight are found. Otherwise a NullPointerException names the first missing ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.presentation.paymenthistory.details.PaymentDetailsItemView;

public final class BottomSheetPaymentHistoryDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of six fields of the same type, told apart only by the ResourceIds constant bind uses to
     * find each one.
     */
    @NonNull
    public final PaymentDetailsItemView amountView;

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final PaymentDetailsItemView dateTimeView;

    @NonNull
    public final PaymentDetailsItemView documentNumberView;

    @NonNull
    public final PaymentDetailsItemView fiscalSignView;

    @NonNull
    public final PaymentDetailsItemView labelView;

    @NonNull
    public final PaymentDetailsItemView ofdView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Six parameters share the PaymentDetailsItemView type, so a reordered call would compile yet
     * assign rows to the wrong fields; the argument order in bind must match this one.
     */
    private BottomSheetPaymentHistoryDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull PaymentDetailsItemView amountView,
            @NonNull MaterialButton applyButton,
            @NonNull PaymentDetailsItemView dateTimeView,
            @NonNull PaymentDetailsItemView documentNumberView,
            @NonNull PaymentDetailsItemView fiscalSignView,
            @NonNull PaymentDetailsItemView labelView,
            @NonNull PaymentDetailsItemView ofdView,
            @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.amountView = amountView;
      this.applyButton = applyButton;
      this.dateTimeView = dateTimeView;
      this.documentNumberView = documentNumberView;
      this.fiscalSignView = fiscalSignView;
      this.labelView = labelView;
      this.ofdView = ofdView;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static BottomSheetPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment, so the caller adds getRoot() to its container itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes the inflater return the inflated root rather than the parent; the
      // parent only lends its layout params.
      View root = inflater.inflate(LayoutIds.bottom_sheet_payment_history_details, parent, false);
      if (attachToParent) {
        // Dereferences parent, so attachToParent true requires a non-null parent.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetPaymentHistoryDetailsBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id before searching and breaks on null, skipping the rest. For example,
      // if amountView, applyButton and dateTimeView resolve but documentNumberView does not, id
      // holds ResourceIds.documentNumberView, the four later lookups never run, and the message
      // names documentNumberView.
      missingId: {
        id = ResourceIds.amountView;
        PaymentDetailsItemView amountView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (amountView == null) {
          break missingId;
        }

        id = ResourceIds.applyButton;
        MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
        if (applyButton == null) {
          break missingId;
        }

        id = ResourceIds.dateTimeView;
        PaymentDetailsItemView dateTimeView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (dateTimeView == null) {
          break missingId;
        }

        id = ResourceIds.documentNumberView;
        PaymentDetailsItemView documentNumberView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (documentNumberView == null) {
          break missingId;
        }

        id = ResourceIds.fiscalSignView;
        PaymentDetailsItemView fiscalSignView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (fiscalSignView == null) {
          break missingId;
        }

        id = ResourceIds.labelView;
        PaymentDetailsItemView labelView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (labelView == null) {
          break missingId;
        }

        id = ResourceIds.ofdView;
        PaymentDetailsItemView ofdView =
            (PaymentDetailsItemView) ViewBindings.findChildViewById(id, rootView);
        if (ofdView == null) {
          break missingId;
        }

        id = ResourceIds.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
        if (toolbar == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only here, so a root of another type fails with
        // ClassCastException after all eight children have been found.
        return new BottomSheetPaymentHistoryDetailsBinding((LinearLayout) rootView, amountView,
            applyButton, dateTimeView, documentNumberView, fiscalSignView, labelView, ofdView,
            toolbar);
      }
      // Resolves the failing ID to its resource name through the root's resources, so the message
      // identifies the missing row or control.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
