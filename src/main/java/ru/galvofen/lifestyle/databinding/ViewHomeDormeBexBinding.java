/*
 * Binds a layout whose root is a ConstraintLayout and exposes its recycler and an included
 * empty-state layout as typed fields. Either inflate overload builds the view tree and passes the
 * root to bind. bind looks up each required child by id, wraps the empty-state child in its own
 * LayoutHomeEventsEmptyBinding, and throws if any child is absent.
 */
package ru.galvofen.lifestyle.databinding;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHomeDormeBexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventItemsRecycler;

  /**
   * This is a nested binding built from the included child view, so that child's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutHomeEventsEmptyBinding eventsEmptyView;

  private ViewHomeDormeBexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventItemsRecycler,
      @NonNull LayoutHomeEventsEmptyBinding eventsEmptyView) {
    this.rootView = rootView;
    this.eventItemsRecycler = eventItemsRecycler;
    this.eventsEmptyView = eventsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDormeBexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDormeBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent
    // only supplies layout params for the root, and the add is done by hand below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.view_home_wcl_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDormeBexBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = ResourceIds.eventItemsRecycler;
      RecyclerView eventItemsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (eventItemsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.eventsEmptyView;
      View eventsEmptyView = ViewBindings.findChildViewById(id, rootView);
      if (eventsEmptyView == null) {
        break missingId;
      }
      // Binding the included layout can throw by itself if one of that layout's own required
      // children is missing.
      LayoutHomeEventsEmptyBinding binding_eventsEmptyView = LayoutHomeEventsEmptyBinding.bind(eventsEmptyView);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewHomeDormeBexBinding((ConstraintLayout) rootView, eventItemsRecycler,
          binding_eventsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
