/*
 * Binds the all-items button, content Group, error block, list RecyclerView and loading view of
 * the view_club_list_items layout. Like the grid variant, it inflates into a required parent and
 * binds on that parent, so the parent is the root. bind resolves the five children in order and
 * throws with the resource name of the first one missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.presentation.common.customview.ErrorBlockView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ViewClubListItemsBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton allItemsButton;

  /**
   * A ConstraintLayout Group that is looked up like any other child and must be present for bind
   * to succeed.
   */
  public final Group contentGroup;

  public final ErrorBlockView errorView;

  public final RecyclerView listItemsRecycler;

  public final LoadingView loadingView;

  private ViewClubListItemsBinding(View rootView,
      MaterialButton allItemsButton, Group contentGroup,
      ErrorBlockView errorView, RecyclerView listItemsRecycler,
      LoadingView loadingView) {
    this.rootView = rootView;
    this.allItemsButton = allItemsButton;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.listItemsRecycler = listItemsRecycler;
    this.loadingView = loadingView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewClubListItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_club_list_items, parent);
    // The returned view is ignored; because the new children are attached to parent, they are
    // reached by searching parent.
    return bind(parent);
  }

  public static ViewClubListItemsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.allItemsButton;
      MaterialButton allItemsButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (allItemsButton == null) {
        break missingId;
      }

      id = ResourceIds.contentGroup;
      // The cast requires the view with ID contentGroup to be an androidx Group; a different class
      // throws ClassCastException.
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      ErrorBlockView errorView = (ErrorBlockView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.listItemsRecycler;
      RecyclerView listItemsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (listItemsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      return new ViewClubListItemsBinding(rootView, allItemsButton, contentGroup, errorView,
          listItemsRecycler, loadingView);
    }
    // id names the lookup that failed. For example, if allItemsButton, contentGroup and errorView
    // resolve but listItemsRecycler does not, the message carries listItemsRecycler's resource
    // name and loadingView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
