/*
 * Binds a layout whose root is a ListItemsView and exposes that same view as clubListItemsView.
 * bind only rejects null and casts, because there are no child ids. inflate creates the view
 * detached, adds it to the parent when attachToParent is true, and binds it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView;

public final class ItemClubListItemsBinding implements ViewBinding {
  @NonNull
  private final ListItemsView rootView;

  @NonNull
  public final ListItemsView clubListItemsView;

  private ItemClubListItemsBinding(@NonNull ListItemsView rootView,
      @NonNull ListItemsView clubListItemsView) {
    this.rootView = rootView;
    this.clubListItemsView = clubListItemsView;
  }

  @Override
  @NonNull
  public ListItemsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubListItemsBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clubListItemsView is the root itself. A root of any other class throws ClassCastException.
    ListItemsView clubListItemsView = (ListItemsView) rootView;
    return new ItemClubListItemsBinding((ListItemsView) rootView, clubListItemsView);
  }

  @NonNull
  public static ItemClubListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView that follows fails.
    View root = inflater.inflate(LayoutIds.item_club_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
