/*
 * Binds the confirm-documents layout, a ConstraintLayout root holding a documents RecyclerView and
 * a MaterialToolbar. inflate loads LayoutIds.fragment_confirm_documents, and bind resolves both
 * children, throwing with the first missing id's resource name.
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

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentConfirmDocumentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView documentsRecyclerView;

  public final MaterialToolbar toolbar;

  private FragmentConfirmDocumentsBinding(ConstraintLayout rootView,
      RecyclerView documentsRecyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.documentsRecyclerView = documentsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent with no attachment: the result's root has no parent and no LayoutParams
   * from one.
   */
  public static FragmentConfirmDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_confirm_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmDocumentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.documentsRecyclerView;
      RecyclerView documentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it still holds the id that
      // failed.
      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A non-ConstraintLayout root that
      // has both children therefore throws ClassCastException here.
      return new FragmentConfirmDocumentsBinding((ConstraintLayout) rootView,
          documentsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
