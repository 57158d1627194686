/*
 * Binds a layout whose root is itself the FlexboxLayout exposed as stationsLayout, so it has no
 * child lookups. inflate builds the root and passes it to bind, which only checks for null and
 * casts.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

public final class ViewMetroStationsBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * This is the same object as rootView. Changes made through either reference affect one view.
   */
  @NonNull
  public final FlexboxLayout stationsLayout;

  private ViewMetroStationsBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout stationsLayout) {
    this.rootView = rootView;
    this.stationsLayout = stationsLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMetroStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMetroStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(LayoutIds.view_metro_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMetroStationsBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects null. Casting null succeeds in Java, so without it a
    // binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is anything other than a FlexboxLayout.
    FlexboxLayout stationsLayout = (FlexboxLayout) rootView;

    return new ViewMetroStationsBinding((FlexboxLayout) rootView, stationsLayout);
  }
}
