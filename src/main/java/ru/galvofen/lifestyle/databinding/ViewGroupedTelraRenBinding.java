/*
 * Wraps the inflated view_grouped_unpaid_service layout and holds typed references to its two text
 * views and its recycler. Callers either inflate through one of the inflate overloads or pass an
 * existing view to bind. Both routes end in bind, which resolves every child once and stops with
 * an exception if one is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ViewGroupedTelraRenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView amountWithDiscountText;

  @NonNull
  public final RecyclerView groupedServicesRecycler;

  private ViewGroupedTelraRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView amountWithDiscountText,
      @NonNull RecyclerView groupedServicesRecycler) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountWithDiscountText = amountWithDiscountText;
    this.groupedServicesRecycler = groupedServicesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupedTelraRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupedTelraRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Parent is passed only so
    // the root gets matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.view_grouped_unpaid_service, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupedTelraRenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups run in field order, and the first null result breaks out of the block with id still
    // naming that view. The message below therefore reports only the first missing child, even if
    // several are absent.
    missingId: {
      id = ResourceIds.amountText;
      MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.amountWithDiscountText;
      MaterialTextView amountWithDiscountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (amountWithDiscountText == null) {
        break missingId;
      }

      id = ResourceIds.groupedServicesRecycler;
      RecyclerView groupedServicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (groupedServicesRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found. A root of
      // another type that holds them fails here with a ClassCastException, not the missing-view
      // error.
      return new ViewGroupedTelraRenBinding((ConstraintLayout) rootView, amountText,
          amountWithDiscountText, groupedServicesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
