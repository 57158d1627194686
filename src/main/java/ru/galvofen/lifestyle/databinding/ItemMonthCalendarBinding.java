/*
 * Binds the month calendar item layout, whose root is itself the only text view. bind therefore
 * does no child lookups; it checks the root for null and casts it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public final class ItemMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final MaterialTextView monthText;

  private ItemMonthCalendarBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView monthText) {
    this.rootView = rootView;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the view is added by hand after
    // inflating with attachToRoot false.
    View root = inflater.inflate(LayoutIds.item_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthCalendarBinding bind(@NonNull View rootView) {
    // There is no child search here that would fail on a null root, so null is rejected
    // explicitly.
    if (rootView == null)  {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialTextView.
    MaterialTextView monthText = (MaterialTextView) rootView;

    return new ItemMonthCalendarBinding((MaterialTextView) rootView, monthText);
  }
}
