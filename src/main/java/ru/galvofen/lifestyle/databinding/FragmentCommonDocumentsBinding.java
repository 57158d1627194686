/*
 * Binds the common-documents layout: a toolbar, a documents RecyclerView, a title image and
 * description text, a button and a nested ConstraintLayout, all inside a ConstraintLayout root.
 * inflate loads LayoutIds.fragment_common_documents. bind looks up the six children in field order
 * and either builds the binding or throws NullPointerException carrying the resource name of the
 * first one not found. There is no rootLayout field; the root is reached only through getRoot().
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCommonDocumentsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView docsTitleDescriptionText;

  public final ImageView docsTitleImage;

  public final RecyclerView documentsRecyclerView;

  public final MaterialToolbar toolbar;

  public final MaterialButton understandButton;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  public final ConstraintLayout unreadDocumentsLayout;

  private FragmentCommonDocumentsBinding(ConstraintLayout rootView,
      MaterialTextView docsTitleDescriptionText, ImageView docsTitleImage,
      RecyclerView documentsRecyclerView, MaterialToolbar toolbar,
      MaterialButton understandButton,
      ConstraintLayout unreadDocumentsLayout) {
    this.rootView = rootView;
    this.docsTitleDescriptionText = docsTitleDescriptionText;
    this.docsTitleImage = docsTitleImage;
    this.documentsRecyclerView = documentsRecyclerView;
    this.toolbar = toolbar;
    this.understandButton = understandButton;
    this.unreadDocumentsLayout = unreadDocumentsLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommonDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommonDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the new root, not the parent, comes back; the parent still
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_common_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommonDocumentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.docsTitleDescriptionText;
      // Lookup order decides which id is reported when several are missing. If both the toolbar
      // and the button are absent, the message names the toolbar because it is checked first.
      MaterialTextView docsTitleDescriptionText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (docsTitleDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.docsTitleImage;
      ImageView docsTitleImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (docsTitleImage == null) {
        break missingId;
      }

      id = ResourceIds.documentsRecyclerView;
      RecyclerView documentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.understandButton;
      MaterialButton understandButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (understandButton == null) {
        break missingId;
      }

      id = ResourceIds.unreadDocumentsLayout;
      ConstraintLayout unreadDocumentsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (unreadDocumentsLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field of the result
      // is non-null.
      return new FragmentCommonDocumentsBinding((ConstraintLayout) rootView,
          docsTitleDescriptionText, docsTitleImage, documentsRecyclerView, toolbar,
          understandButton, unreadDocumentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
