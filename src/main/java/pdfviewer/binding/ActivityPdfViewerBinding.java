/*
 * View binding for the activity_pdf_viewer layout. inflate inflates without attaching, optionally
 * adds the root to the parent itself, then hands off to bind. bind requires the root to be a
 * CoordinatorLayout and checks for the nav_host_fragment container. That child is only checked,
 * not stored, so the binding keeps just the root.
 */
package pdfviewer.binding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  public ActivityPdfViewerBinding(@NonNull CoordinatorLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_pdf_viewer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
    CoordinatorLayout root = (CoordinatorLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityPdfViewerBinding(root);
    }
    // Reached only when the lookup fails. id still holds nav_host_fragment, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
