/*
 * Binds the shimmer_item_service_set_operation_header layout, whose LinearLayout root is the only
 * view it exposes. inflate always inflates detached and attaches to parent only when
 * attachToParent is true. It then passes the root to bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerItemServiceSetOperationHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerItemServiceSetOperationHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerItemServiceSetOperationHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerItemServiceSetOperationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters here even though the view is not attached yet.
    View root = inflater.inflate(LayoutIds.shimmer_item_service_set_operation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerItemServiceSetOperationHeaderBinding bind(View rootView) {
    // A null root throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerItemServiceSetOperationHeaderBinding((LinearLayout) rootView);
  }
}
