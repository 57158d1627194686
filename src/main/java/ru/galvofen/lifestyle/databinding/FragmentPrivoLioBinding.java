/*
 * Binds the fragment_club_qr_login layout, rooted in a ConstraintLayout, to five typed fields:
 * description text, empty-content view, loading view, QR code image and toolbar. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up the five children in
 * field order and builds the immutable binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentPrivoLioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionText;

  public final EmptyContentView emptyContentView;

  public final LoadingView loadingView;

  /**
   * A plain ImageView. The binding only locates it, and nothing here sets its content.
   */
  public final ImageView qrCodeImage;

  public final MaterialToolbar toolbar;

  /**
   * Called only from bind with five non-null children and the cast root.
   */
  private FragmentPrivoLioBinding(ConstraintLayout rootView,
      TextView descriptionText, EmptyContentView emptyContentView,
      LoadingView loadingView, ImageView qrCodeImage,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.emptyContentView = emptyContentView;
    this.loadingView = loadingView;
    this.qrCodeImage = qrCodeImage;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPrivoLioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrivoLioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_club_qr_login. bind expects that layout's ids, so
    // changing this constant means the lookups below must match the new layout.
    View root = inflater.inflate(LayoutIds.fragment_club_qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup still leaves the root added to
    // the parent.
    return bind(root);
  }

  public static FragmentPrivoLioBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Lookups run descriptionText, emptyContentView, loadingView, qrCodeImage, toolbar. The
      // first null ends the block with id set to that view's resource.
      id = ResourceIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(id, rootView);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPrivoLioBinding((ConstraintLayout) rootView, descriptionText, emptyContentView, loadingView, qrCodeImage, toolbar);
    }
    // For example, a layout missing the QR image leaves id equal to ResourceIds.qrCodeImage, and
    // the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
