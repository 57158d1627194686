/*
 * Holds the LinearLayout root inflated from shimmer_view_group_training, in the same shape as the
 * service-set shimmer binding. The one-argument inflate passes a null parent and no attachment;
 * bind only checks for null and casts.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerViewSelroToBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerViewSelroToBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerViewSelroToBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerViewSelroToBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.shimmer_view_group_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerViewSelroToBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException, so the layout's
    // top element must stay a LinearLayout.
    return new ShimmerViewSelroToBinding((LinearLayout) rootView);
  }
}
