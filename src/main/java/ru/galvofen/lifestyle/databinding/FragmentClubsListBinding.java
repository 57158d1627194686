/*
 * Binds the clubs-list layout to typed view references. inflate builds the view tree from
 * LayoutIds.fragment_clubs_list and hands its root to bind. bind looks up each required child by
 * id and returns a binding holding them, or throws naming the first one that is absent. Because
 * the constructor is private and reached only from bind, every looked-up field of an instance is
 * non-null.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentClubsListBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot(); the same object is also exposed as
   * rootLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView backIcon;

  public final RecyclerView clubsRecyclerView;

  public final WorldClassProgressView progressBar;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout tabBarLayout;

  public final TextView titleText;

  private FragmentClubsListBinding(ConstraintLayout rootView, ImageView backIcon,
      RecyclerView clubsRecyclerView, WorldClassProgressView progressBar,
      ConstraintLayout rootLayout, ConstraintLayout tabBarLayout,
      TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clubsRecyclerView = clubsRecyclerView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tabBarLayout = tabBarLayout;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is left detached for the
   * caller to place.
   */
  public static FragmentClubsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams can be built from the root's layout attributes.
    // Attachment is false so that inflate returns the root itself rather than the parent, and
    // attaching is then done by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_clubs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubsListBinding bind(View rootView) {
    int id;
    // Each missing view breaks out of this block to the throw below. id keeps the last id tried,
    // so the message names the first absent view in lookup order: with backIcon present and
    // clubsRecyclerView absent, it names clubsRecyclerView and progressBar is never checked.
    missingId: {
      id = ResourceIds.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubsRecyclerView;
      RecyclerView clubsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (clubsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar =
          (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child lookup, so it cannot be missing. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.tabBarLayout;
      ConstraintLayout tabBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentClubsListBinding((ConstraintLayout) rootView, backIcon, clubsRecyclerView,
          progressBar, rootLayout, tabBarLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
