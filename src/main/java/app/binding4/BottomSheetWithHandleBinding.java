/*
 * Binds the bottom_sheet_with_handle layout and exposes its CoordinatorLayout root and the
 * contentLayout FrameLayout as final fields. inflate builds the view tree and hands it to bind.
 * bind checks that the required children exist before it constructs the binding, and it throws
 * with the first missing id otherwise.
 */
package app.binding4;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

public final class BottomSheetWithHandleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public BottomSheetWithHandleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.bottom_sheet_with_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithHandleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, contentLayout first, and each sets id first, so a break leaves
    // id on the view that was not found.
    missingId: {
      id = ViewIds.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      // A missing handleView fails the bind in the same way as a missing contentLayout.
      id = ViewIds.handleView;
      View handleView = ViewBindings.findChildViewById(id, rootView);
      if (handleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than taking the missing-id path, if the root is
      // not a CoordinatorLayout.
      return new BottomSheetWithHandleBinding((CoordinatorLayout) rootView, contentLayout);
    }
    // Only a break reaches this line, and id still names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
