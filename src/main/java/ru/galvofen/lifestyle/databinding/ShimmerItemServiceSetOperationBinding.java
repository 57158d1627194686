/*
 * Binds the shimmer_item_service_set_operation layout, a LinearLayout root with no exposed
 * children. Both inflate overloads end in bind. The one-argument form passes a null parent and no
 * attach, so the root is neither attached nor given parent layout parameters.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerItemServiceSetOperationBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerItemServiceSetOperationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerItemServiceSetOperationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerItemServiceSetOperationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.shimmer_item_service_set_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerItemServiceSetOperationBinding bind(View rootView) {
    // bind throws NullPointerException for a null root and ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerItemServiceSetOperationBinding((LinearLayout) rootView);
  }
}
