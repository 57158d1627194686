/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no child lookups. Bind checks
 * the root for null, casts it and stores it twice, so getRoot and scheduleRecycler return the same
 * RecyclerView.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemScheduleSlotsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView scheduleRecycler;

  private ItemScheduleSlotsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView scheduleRecycler) {
    this.rootView = rootView;
    this.scheduleRecycler = scheduleRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RecyclerView itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.item_schedule_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSlotsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and be
    // stored in the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView scheduleRecycler = (RecyclerView) rootView;

    return new ItemScheduleSlotsBinding((RecyclerView) rootView, scheduleRecycler);
  }
}
