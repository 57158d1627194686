/*
 * Binds the eight child views of the view_club layout: custom views for the badge, metro stations,
 * week-day schedule and controls, plus four text fields. inflate inflates the layout into the
 * required parent and binds on it, so getRoot returns that parent. bind resolves the children one
 * by one and throws on the first that is absent, so the layout must contain all eight IDs for any
 * binding to be made.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.clubs.customview.ClubBadgeView;
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView;
import ru.galvofen.lifestyle.presentation.clubs.customview.MetroStationsView;
import ru.galvofen.lifestyle.ui.view.WeekDaysScheduleView;

public final class ViewClubBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate or the view passed to bind, not a view created by
   * this class.
   */
  private final View rootView;

  public final ClubBadgeView badgeIcon;

  public final MaterialTextView clubAddressText;

  public final MetroStationsView clubMetroStationsView;

  public final MaterialTextView clubNameText;

  public final MaterialTextView clubStateText;

  public final WeekDaysScheduleView clubWeekDays;

  public final MaterialTextView clubWorkScheduleText;

  public final ClubControlsView controlsView;

  private ViewClubBinding(View rootView, ClubBadgeView badgeIcon,
      MaterialTextView clubAddressText,
      MetroStationsView clubMetroStationsView, MaterialTextView clubNameText,
      MaterialTextView clubStateText, WeekDaysScheduleView clubWeekDays,
      MaterialTextView clubWorkScheduleText, ClubControlsView controlsView) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.clubAddressText = clubAddressText;
    this.clubMetroStationsView = clubMetroStationsView;
    this.clubNameText = clubNameText;
    this.clubStateText = clubStateText;
    this.clubWeekDays = clubWeekDays;
    this.clubWorkScheduleText = clubWorkScheduleText;
    this.controlsView = controlsView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewClubBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Without a parent the layout would have nowhere to attach, and bind would have no container
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_club, parent);
    return bind(parent);
  }

  public static ViewClubBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which ID the error names
      // when several are missing. For example, with both badgeIcon and controlsView absent, only
      // badgeIcon is reported.
      id = ResourceIds.badgeIcon;
      // The cast requires the view with this ID to be a ClubBadgeView; another type throws
      // ClassCastException instead of the missing-view error.
      ClubBadgeView badgeIcon = (ClubBadgeView) ViewBindings.findChildViewById(id, rootView);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubAddressText;
      MaterialTextView clubAddressText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubAddressText == null) {
        break missingId;
      }

      id = ResourceIds.clubMetroStationsView;
      MetroStationsView clubMetroStationsView = (MetroStationsView) ViewBindings.findChildViewById(id, rootView);
      if (clubMetroStationsView == null) {
        break missingId;
      }

      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.clubStateText;
      MaterialTextView clubStateText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubStateText == null) {
        break missingId;
      }

      id = ResourceIds.clubWeekDays;
      WeekDaysScheduleView clubWeekDays = (WeekDaysScheduleView) ViewBindings.findChildViewById(id, rootView);
      if (clubWeekDays == null) {
        break missingId;
      }

      id = ResourceIds.clubWorkScheduleText;
      MaterialTextView clubWorkScheduleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubWorkScheduleText == null) {
        break missingId;
      }

      id = ResourceIds.controlsView;
      ClubControlsView controlsView = (ClubControlsView) ViewBindings.findChildViewById(id, rootView);
      if (controlsView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every public field of the
      // binding is non-null.
      return new ViewClubBinding(rootView, badgeIcon, clubAddressText, clubMetroStationsView,
          clubNameText, clubStateText, clubWeekDays, clubWorkScheduleText, controlsView);
    }
    // id holds the ID of the lookup that broke out, and getResourceName converts it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
