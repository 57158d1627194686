/*
 * Binds the item_date_with_month_header layout, whose FrameLayout root also serves as the
 * monthHeader field and holds one required text child. bind looks up that single child directly,
 * with no labeled block, because only one lookup can fail. The inflate overloads build the tree
 * and delegate to bind.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemDateWithMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout monthHeader;

  @NonNull
  public final MaterialTextView monthText;

  private ItemDateWithMonthHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout monthHeader, @NonNull MaterialTextView monthText) {
    this.rootView = rootView;
    this.monthHeader = monthHeader;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateWithMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateWithMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_date_with_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateWithMonthHeaderBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException before any
    // child lookup.
    FrameLayout monthHeader = (FrameLayout) rootView;

    int  id = ResourceIds.monthText;
    MaterialTextView monthText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
    // If monthText is missing, bind throws NullPointerException with the resource name of
    // ResourceIds.monthText rather than returning a partial binding.
    if (monthText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDateWithMonthHeaderBinding((FrameLayout) rootView, monthHeader, monthText);
  }
}
