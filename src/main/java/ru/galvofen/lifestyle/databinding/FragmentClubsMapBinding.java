/*
 * Binds the clubs-map layout, which holds a MapView, a ClubView and a location ImageView alongside
 * the back icon, progress view, tab bar and title. inflate builds the tree from
 * LayoutIds.fragment_clubs_map and passes the root to bind. bind resolves each child by id in a
 * fixed order and returns a binding only when all seven are found; otherwise it throws naming the
 * missing one. getRoot() and rootLayout both give the root.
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

import com.yandex.mapkit.mapview.MapView;

import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

public final class FragmentClubsMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIcon;

  public final ClubView clubView;

  public final ImageView locationImg;

  public final MapView mapView;

  public final WorldClassProgressView progressBar;

  /**
   * Same object as rootView, obtained by casting in bind rather than found by id.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout tabBarLayout;

  public final TextView titleText;

  private FragmentClubsMapBinding(ConstraintLayout rootView, ImageView backIcon,
      ClubView clubView, ImageView locationImg, MapView mapView,
      WorldClassProgressView progressBar, ConstraintLayout rootLayout,
      ConstraintLayout tabBarLayout, TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clubView = clubView;
    this.locationImg = locationImg;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tabBarLayout = tabBarLayout;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClubsMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent, which must then be
   * non-null. In both cases the returned binding's root is the inflated view, not the parent.
   */
  public static FragmentClubsMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_clubs_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubsMapBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubView;
      // Each cast assumes the id maps to that class. A view of another class under the id throws
      // ClassCastException, not the missing-view exception.
      ClubView clubView = (ClubView) ViewBindings.findChildViewById(id, rootView);
      if (clubView == null) {
        break missingId;
      }

      id = ResourceIds.locationImg;
      ImageView locationImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (locationImg == null) {
        break missingId;
      }

      id = ResourceIds.mapView;
      // bind only checks for and stores the MapView reference; nothing here starts or configures
      // it.
      MapView mapView = (MapView) ViewBindings.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      WorldClassProgressView progressBar =
          (WorldClassProgressView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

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

      return new FragmentClubsMapBinding((ConstraintLayout) rootView, backIcon, clubView,
          locationImg, mapView, progressBar, rootLayout, tabBarLayout, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing map view yields the resource name of
    // ResourceIds.mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
