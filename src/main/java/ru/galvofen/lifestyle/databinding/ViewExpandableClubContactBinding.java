/*
 * Binds a chevron image, a phone button, two text views and a LinearLayout found under one root
 * view into final fields. bind tries the ids in the same order as the constructor's parameters and
 * reports the first one missing by its resource name. inflate places the layout inside a parent
 * and binds that parent, so every lookup starts from the parent.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Bindings for {@code view_expandable_club_contact.xml}. */
public final class ViewExpandableClubContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronImg;

  @NonNull
  public final MaterialButton clubContactPhoneButton;

  @NonNull
  public final MaterialTextView clubContactTitleText;

  @NonNull
  public final MaterialTextView clubContactWorkingScheduleText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameter order is chevron, phone button, title, schedule, content, and bind passes them in
   * that order; the two MaterialTextView parameters sit side by side, so swapping them would still
   * compile.
   */
  private ViewExpandableClubContactBinding(@NonNull View rootView, @NonNull ImageView chevronImg,
      @NonNull MaterialButton clubContactPhoneButton,
      @NonNull MaterialTextView clubContactTitleText,
      @NonNull MaterialTextView clubContactWorkingScheduleText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.clubContactPhoneButton = clubContactPhoneButton;
    this.clubContactTitleText = clubContactTitleText;
    this.clubContactWorkingScheduleText = clubContactWorkingScheduleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableClubContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null one ends the search, so later ids are
      // never checked when an earlier one is absent.
      id = ResourceIds.chevronImg;
      ImageView chevronImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (chevronImg == null) {
        break missingId;
      }

      id = ResourceIds.clubContactPhoneButton;
      MaterialButton clubContactPhoneButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (clubContactPhoneButton == null) {
        break missingId;
      }

      id = ResourceIds.clubContactTitleText;
      MaterialTextView clubContactTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubContactTitleText == null) {
        break missingId;
      }

      id = ResourceIds.clubContactWorkingScheduleText;
      MaterialTextView clubContactWorkingScheduleText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubContactWorkingScheduleText == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      return new ViewExpandableClubContactBinding(rootView, chevronImg,
          clubContactPhoneButton, clubContactTitleText, clubContactWorkingScheduleText,
          contentLayout);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name so the
    // message is readable; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewExpandableClubContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the layout's views to parent, which is why the
    // following bind is given parent and not a separately returned view.
    inflater.inflate(LayoutIds.view_expandable_club_contact, parent);
    return bind(parent);
  }
}
