/*
 * Gives typed access to the LinearLayout root of the shimmer_layout_service_set_operations layout.
 * Both inflate overloads pass the inflated view to bind, which rejects null and casts it; no child
 * views are looked up.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerLayoutServiceSetOperationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerLayoutServiceSetOperationsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerLayoutServiceSetOperationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerLayoutServiceSetOperationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes layout params from parent without adding
    // the view. Attachment happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.shimmer_layout_service_set_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerLayoutServiceSetOperationsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutServiceSetOperationsBinding((LinearLayout) rootView);
  }
}
