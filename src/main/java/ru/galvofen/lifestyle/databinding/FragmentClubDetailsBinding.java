/*
 * Binds the fragment_club_details layout, rooted in a FrameLayout, to seventeen typed fields
 * covering app bar, tabs, pager, schedule, photos and club text views. Both inflate overloads
 * inflate the layout and call bind. bind performs sixteen id lookups in field order and fills
 * rootLayout from the root itself rather than from a lookup. Only when every lookup succeeds does
 * it build the instance. Otherwise it throws a NullPointerException naming the first missing view,
 * so no field of a returned binding is null.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.clubs.customview.ClubBadgeView;
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView;
import ru.galvofen.lifestyle.presentation.clubs.customview.MetroStationsView;
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.WeekDaysScheduleView;

public final class FragmentClubDetailsBinding implements ViewBinding {
  /**
   * This is the same object as the public rootLayout field, because bind passes the cast root view
   * for both.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ClubBadgeView badgeIcon;

  public final MaterialTextView clubAddressText;

  public final ClubControlsView clubControlsView;

  public final MetroStationsView clubMetroStationsView;

  public final MaterialTextView clubNameText;

  public final MaterialTextView clubStateText;

  public final ViewPager2 clubViewPager;

  public final WeekDaysScheduleView clubWeekDays;

  public final MaterialTextView clubWorkScheduleText;

  public final CoordinatorLayout coordinatorLayout;

  public final TabLayout layoutTabs;

  public final LoadingView loadingBackground;

  public final PhotosView photosView;

  public final FrameLayout rootLayout;

  /**
   * Typed as plain View, so any widget carrying this id in the layout satisfies the lookup.
   */
  public final View separatorView;

  public final MaterialToolbar toolbar;

  /**
   * Arguments arrive in the order bind collects them. rootView and rootLayout refer to one view.
   */
  private FragmentClubDetailsBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, ClubBadgeView badgeIcon,
      MaterialTextView clubAddressText, ClubControlsView clubControlsView,
      MetroStationsView clubMetroStationsView, MaterialTextView clubNameText,
      MaterialTextView clubStateText, ViewPager2 clubViewPager,
      WeekDaysScheduleView clubWeekDays,
      MaterialTextView clubWorkScheduleText,
      CoordinatorLayout coordinatorLayout, TabLayout layoutTabs,
      LoadingView loadingBackground, PhotosView photosView,
      FrameLayout rootLayout, View separatorView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeIcon = badgeIcon;
    this.clubAddressText = clubAddressText;
    this.clubControlsView = clubControlsView;
    this.clubMetroStationsView = clubMetroStationsView;
    this.clubNameText = clubNameText;
    this.clubStateText = clubStateText;
    this.clubViewPager = clubViewPager;
    this.clubWeekDays = clubWeekDays;
    this.clubWorkScheduleText = clubWorkScheduleText;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTabs = layoutTabs;
    this.loadingBackground = loadingBackground;
    this.photosView = photosView;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentClubDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded, so the inflater returns the root itself. attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_club_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Lookups run from appBarLayout to toolbar. A missing view stops the sequence, and the views
    // after it are never searched.
    missingId: {
      id = ResourceIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.badgeIcon;
      ClubBadgeView badgeIcon = ViewBindings.findChildViewById(id, rootView);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubAddressText;
      MaterialTextView clubAddressText = ViewBindings.findChildViewById(id, rootView);
      if (clubAddressText == null) {
        break missingId;
      }

      id = ResourceIds.clubControlsView;
      ClubControlsView clubControlsView = ViewBindings.findChildViewById(id, rootView);
      if (clubControlsView == null) {
        break missingId;
      }

      id = ResourceIds.clubMetroStationsView;
      MetroStationsView clubMetroStationsView = ViewBindings.findChildViewById(id, rootView);
      if (clubMetroStationsView == null) {
        break missingId;
      }

      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.clubStateText;
      MaterialTextView clubStateText = ViewBindings.findChildViewById(id, rootView);
      if (clubStateText == null) {
        break missingId;
      }

      id = ResourceIds.clubViewPager;
      ViewPager2 clubViewPager = ViewBindings.findChildViewById(id, rootView);
      if (clubViewPager == null) {
        break missingId;
      }

      id = ResourceIds.clubWeekDays;
      WeekDaysScheduleView clubWeekDays = ViewBindings.findChildViewById(id, rootView);
      if (clubWeekDays == null) {
        break missingId;
      }

      id = ResourceIds.clubWorkScheduleText;
      MaterialTextView clubWorkScheduleText = ViewBindings.findChildViewById(id, rootView);
      if (clubWorkScheduleText == null) {
        break missingId;
      }

      id = ResourceIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(id, rootView);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.layoutTabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(id, rootView);
      if (layoutTabs == null) {
        break missingId;
      }

      id = ResourceIds.loadingBackground;
      LoadingView loadingBackground = ViewBindings.findChildViewById(id, rootView);
      if (loadingBackground == null) {
        break missingId;
      }

      id = ResourceIds.photosView;
      PhotosView photosView = ViewBindings.findChildViewById(id, rootView);
      if (photosView == null) {
        break missingId;
      }

      // rootLayout is not searched for by id. The root view is reused, so it has no entry in the
      // missing-view check and cannot trigger the error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root argument and rootLayout come from the same cast. A non-FrameLayout root
      // throws ClassCastException before any binding exists.
      return new FragmentClubDetailsBinding((FrameLayout) rootView, appBarLayout, badgeIcon,
          clubAddressText, clubControlsView, clubMetroStationsView, clubNameText, clubStateText,
          clubViewPager, clubWeekDays, clubWorkScheduleText, coordinatorLayout, layoutTabs,
          loadingBackground, photosView, rootLayout, separatorView, toolbar);
    }
    // For example, a layout without a separator view leaves id equal to ResourceIds.separatorView,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
