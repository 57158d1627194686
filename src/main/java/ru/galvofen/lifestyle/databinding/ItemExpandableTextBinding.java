/*
 * Binds the item_expandable_text layout, whose root is itself an ExpandableInfoView, so there are
 * no children to look up. bind only checks for null and casts, which makes the root and the
 * expandableTextView field the same object.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.lifestyle.presentation.common.customview.input.ExpandableInfoView;

public final class ItemExpandableTextBinding implements ViewBinding {
  @NonNull
  private final ExpandableInfoView rootView;

  @NonNull
  public final ExpandableInfoView expandableTextView;

  private ItemExpandableTextBinding(@NonNull ExpandableInfoView rootView,
      @NonNull ExpandableInfoView expandableTextView) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
  }

  @Override
  @NonNull
  public ExpandableInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableTextBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here. Casting null
    // succeeds in Java, so without this check bind would return a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    ExpandableInfoView expandableTextView = (ExpandableInfoView) rootView;

    return new ItemExpandableTextBinding((ExpandableInfoView) rootView, expandableTextView);
  }
}
