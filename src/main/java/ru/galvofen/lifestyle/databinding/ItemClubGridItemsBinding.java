/*
 * Binds a layout whose root is a ClubGridItemsView and exposes that same view as
 * clubGridItemsView. bind has no children to resolve, so it checks for null and casts. inflate
 * builds the view detached, attaches it to a parent only on request, and binds it.
 */
package ru.galvofen.lifestyle.databinding;

import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView;

public final class ItemClubGridItemsBinding implements ViewBinding {
  @NonNull
  private final ClubGridItemsView rootView;

  @NonNull
  public final ClubGridItemsView clubGridItemsView;

  private ItemClubGridItemsBinding(@NonNull ClubGridItemsView rootView,
      @NonNull ClubGridItemsView clubGridItemsView) {
    this.rootView = rootView;
    this.clubGridItemsView = clubGridItemsView;
  }

  @Override
  @NonNull
  public ClubGridItemsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubGridItemsBinding bind(@NonNull View rootView) {
    // Casting null never throws, so this check stops a null root from being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ClubGridItemsView, or ClassCastException is thrown. The field and the
    // root refer to one object.
    ClubGridItemsView clubGridItemsView = (ClubGridItemsView) rootView;
    return new ItemClubGridItemsBinding((ClubGridItemsView) rootView, clubGridItemsView);
  }

  @NonNull
  public static ItemClubGridItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubGridItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(LayoutIds.item_club_grid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
