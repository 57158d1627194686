/*
 * Binds the all-items button, error block, grid RecyclerView and loading view of the
 * view_club_grid_items layout. inflate places the layout into the required parent and binds on it,
 * so the parent is the root. bind resolves the four children in order and reports the first
 * missing one by resource name. The error and loading views are typed as ErrorBlockView and
 * LoadingView, so the casts fail if the layout uses other classes.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.presentation.common.customview.ErrorBlockView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ViewClubGridItemsBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton allItemsButton;

  public final ErrorBlockView errorView;

  public final RecyclerView gridItemsRecycler;

  public final LoadingView loadingView;

  private ViewClubGridItemsBinding(View rootView,
      MaterialButton allItemsButton, ErrorBlockView errorView,
      RecyclerView gridItemsRecycler, LoadingView loadingView) {
    this.rootView = rootView;
    this.allItemsButton = allItemsButton;
    this.errorView = errorView;
    this.gridItemsRecycler = gridItemsRecycler;
    this.loadingView = loadingView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewClubGridItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused because the children are inflated into it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_club_grid_items, parent);
    return bind(parent);
  }

  public static ViewClubGridItemsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.allItemsButton;
      MaterialButton allItemsButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (allItemsButton == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      // The view with ID errorView must be an ErrorBlockView; any other class throws
      // ClassCastException before the null check.
      ErrorBlockView errorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.gridItemsRecycler;
      RecyclerView gridItemsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (gridItemsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // Every field is non-null once this line runs, so callers need no null checks on them.
      return new ViewClubGridItemsBinding(rootView, allItemsButton, errorView, gridItemsRecycler,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
