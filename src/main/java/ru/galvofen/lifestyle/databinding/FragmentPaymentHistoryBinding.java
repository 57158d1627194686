/*
 * Wraps the views of the payment history layout in typed fields: a ShimmerFrameLayout, an
 * EmptyContentView, a RecyclerView and a MaterialToolbar under a ConstraintLayout root. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind resolves the four children in declaration order and only then calls the private
 * constructor. A layout lacking any of them yields an exception instead of a partially filled
 * binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout contentShimmer;

  @NonNull
  public final EmptyContentView emptyView;

  @NonNull
  public final RecyclerView paymentHistoryRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that the fields can only be filled by bind, after each lookup has succeeded.
   */
  private FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout contentShimmer, @NonNull EmptyContentView emptyView,
      @NonNull RecyclerView paymentHistoryRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.emptyView = emptyView;
    this.paymentHistoryRecycler = paymentHistoryRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments; for example, if both emptyView
      // and toolbar are absent, the thrown message names emptyView's id, because the block is left
      // at the first failure.
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.emptyView;
      EmptyContentView emptyView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.paymentHistoryRecycler;
      RecyclerView paymentHistoryRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (paymentHistoryRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout, and this only happens after all four children were found.
      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView, contentShimmer, emptyView,
          paymentHistoryRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
