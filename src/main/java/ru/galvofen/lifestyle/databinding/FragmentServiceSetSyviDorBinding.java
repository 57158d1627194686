/*
 * Binds the layout named fragment_service_set_operations_history to typed references for four
 * child views. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id in a fixed order, casts it and stops at the first one that is absent. The private
 * constructor runs only after all four lookups succeed, so a returned instance has no null fields.
 * A missing view ends in a NullPointerException naming its resource.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentServiceSetSyviDorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  private final ConstraintLayout rootView;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, a container that can animate a shimmer
   * over its children.
   */
  public final ShimmerFrameLayout contentShimmer;

  public final EmptyContentView emptySyviDorView;

  public final RecyclerView operationsRecycler;

  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, with arguments already null-checked.
   */
  private FragmentServiceSetSyviDorBinding(ConstraintLayout rootView,
      ShimmerFrameLayout contentShimmer, EmptyContentView emptySyviDorView,
      RecyclerView operationsRecycler, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentShimmer = contentShimmer;
    this.emptySyviDorView = emptySyviDorView;
    this.operationsRecycler = operationsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceSetSyviDorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceSetSyviDorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The class name and the layout name differ, so it is this layout id that decides which file
    // is inflated. The parent is passed with attach set to false only to supply layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_service_set_operations_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceSetSyviDorBinding bind(View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in this order. For example, with both operationsRecycler and toolbar absent,
      // the message names operationsRecycler.
      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.emptySyviDorView;
      EmptyContentView emptySyviDorView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptySyviDorView == null) {
        break missingId;
      }

      id = ResourceIds.operationsRecycler;
      RecyclerView operationsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (operationsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentServiceSetSyviDorBinding((ConstraintLayout) rootView,
          contentShimmer, emptySyviDorView, operationsRecycler, toolbar);
    }
    // id still holds the value set before the failed lookup, so the resource named here is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
