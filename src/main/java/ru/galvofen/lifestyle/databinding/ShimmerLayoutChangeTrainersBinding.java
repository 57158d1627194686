/*
 * Binds the shimmer_layout_change_trainers layout, exposing its LinearLayout root and no child
 * views. The inflate overloads inflate the layout without attaching and add it to parent only when
 * asked. They then pass the root to bind, which only validates and casts it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ShimmerLayoutChangeTrainersBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShimmerLayoutChangeTrainersBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerLayoutChangeTrainersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerLayoutChangeTrainersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.shimmer_layout_change_trainers, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerLayoutChangeTrainersBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutChangeTrainersBinding((LinearLayout) rootView);
  }
}
