/*
 * Binds the documents layout: a toolbar, a ShimmerFrameLayout, a documents RecyclerView, an
 * EmptyContentView and a CommonDocumentsView under a ConstraintLayout root. inflate loads
 * LayoutIds.fragment_documents. bind finds the five children by id and returns a binding only if
 * none is absent; otherwise it throws with the first missing resource name. Which of these views
 * is shown at a time is not decided here; the binding only holds them.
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

import ru.galvofen.lifestyle.presentation.documents.customview.CommonDocumentsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;

public final class FragmentDocumentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonDocumentsView commonDocumentsItem;

  public final ShimmerFrameLayout contentShimmer;

  public final RecyclerView documentsRecycler;

  /**
   * Each field name matches the ResourceIds entry it is looked up by, e.g. emptyServicesView comes
   * from ResourceIds.emptyServicesView.
   */
  public final EmptyContentView emptyServicesView;

  public final MaterialToolbar toolbar;

  private FragmentDocumentsBinding(ConstraintLayout rootView,
      CommonDocumentsView commonDocumentsItem, ShimmerFrameLayout contentShimmer,
      RecyclerView documentsRecycler, EmptyContentView emptyServicesView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.commonDocumentsItem = commonDocumentsItem;
    this.contentShimmer = contentShimmer;
    this.documentsRecycler = documentsRecycler;
    this.emptyServicesView = emptyServicesView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so inflate returns the new root. It is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDocumentsBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the first check. If commonDocumentsItem is absent, id already holds its id when
      // the block is left, so the message names it even if the other four are missing too.
      id = ResourceIds.commonDocumentsItem;
      CommonDocumentsView commonDocumentsItem =
          (CommonDocumentsView) ViewBindings.findChildViewById(id, rootView);
      if (commonDocumentsItem == null) {
        break missingId;
      }

      id = ResourceIds.contentShimmer;
      ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentShimmer == null) {
        break missingId;
      }

      id = ResourceIds.documentsRecycler;
      RecyclerView documentsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (documentsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.emptyServicesView;
      EmptyContentView emptyServicesView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyServicesView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only this return constructs the binding, and only after every check has passed.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, commonDocumentsItem,
          contentShimmer, documentsRecycler, emptyServicesView, toolbar);
    }
    // Built only after a break; the prefix plus the resource name forms the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
