/*
 * Binds a layout whose root is a single MaterialTextView, reachable only through getRoot. Both
 * inflate overloads inflate the layout and hand the root to bind, which checks it for null and
 * casts it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

public final class MenuItemCancelLayoutBinding implements ViewBinding {
  private final MaterialTextView rootView;

  private MenuItemCancelLayoutBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  public static MenuItemCancelLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MenuItemCancelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.menu_item_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MenuItemCancelLayoutBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // MaterialTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemCancelLayoutBinding((MaterialTextView) rootView);
  }
}
