/*
 * Holds typed references to a RecyclerView, an empty-content view and a loading view inside a
 * layout whose root is a ConstraintLayout. inflate builds the tree and calls bind, which resolves
 * the three children in that order and throws on the first one absent. Nothing here decides which
 * of the three is shown; the fields are handed to the caller as they are.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentZalbeDorDirectionsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView directionsRecycler;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Reached only from bind, so every argument is non-null.
   */
  private FragmentZalbeDorDirectionsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView directionsRecycler, @NonNull EmptyContentView emptyContentView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.directionsRecycler = directionsRecycler;
    this.emptyContentView = emptyContentView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalbeDorDirectionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalbeDorDirectionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_service_sets_directions_tab, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent; parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalbeDorDirectionsTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup so that, on a break, it names the view that failed.
    missingId: {
      id = ResourceIds.directionsRecycler;
      RecyclerView directionsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (directionsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.emptyContentView;
      EmptyContentView emptyContentView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (emptyContentView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentZalbeDorDirectionsTabBinding((ConstraintLayout) rootView,
          directionsRecycler, emptyContentView, loadingView);
    }
    // Example: if directionsRecycler and emptyContentView are found but loadingView is not, the
    // message carries the resource name of ResourceIds.loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
