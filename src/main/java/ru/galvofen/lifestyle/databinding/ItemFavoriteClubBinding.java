/*
 * Binds the item_favorite_club layout, a ConstraintLayout root with eight required children: an
 * icon, a club image, name and address texts, a WeekDaysScheduleView, a FavoriteButtonView, and
 * map and phone buttons. The inflate overloads build the tree and delegate to bind. bind looks the
 * children up in field order and builds the binding only when all eight are found. Otherwise a
 * single NullPointerException names the first missing id, and the remaining children are not
 * checked. All fields are final, so a binding stays tied to the tree it was bound to.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.favorites.customview.FavoriteButtonView;
import ru.galvofen.lifestyle.ui.view.WeekDaysScheduleView;

public final class ItemFavoriteClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from ResourceIds.base_club_icon, an id spelled differently from this field, so
   * searching for the field name will not find its id.
   */
  @NonNull
  public final ImageView baseClubIcon;

  @NonNull
  public final MaterialTextView clubAddressText;

  @NonNull
  public final ShapeableImageView clubImg;

  @NonNull
  public final MaterialTextView clubNameText;

  /**
   * bind casts the found view to custom view types such as this one, so a layout child with this
   * id but of another type fails with ClassCastException.
   */
  @NonNull
  public final WeekDaysScheduleView clubWeekDays;

  @NonNull
  public final FavoriteButtonView favoriteButton;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final MaterialButton phoneButton;

  private ItemFavoriteClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseClubIcon, @NonNull MaterialTextView clubAddressText,
      @NonNull ShapeableImageView clubImg, @NonNull MaterialTextView clubNameText,
      @NonNull WeekDaysScheduleView clubWeekDays, @NonNull FavoriteButtonView favoriteButton,
      @NonNull MaterialButton mapButton, @NonNull MaterialButton phoneButton) {
    this.rootView = rootView;
    this.baseClubIcon = baseClubIcon;
    this.clubAddressText = clubAddressText;
    this.clubImg = clubImg;
    this.clubNameText = clubNameText;
    this.clubWeekDays = clubWeekDays;
    this.favoriteButton = favoriteButton;
    this.mapButton = mapButton;
    this.phoneButton = phoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached inside the inflater. When attachToParent is true, the view is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_favorite_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For this field the missing-view message reports the resource name of base_club_icon, not
      // baseClubIcon.
      id = ResourceIds.base_club_icon;
      ImageView baseClubIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (baseClubIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubAddressText;
      MaterialTextView clubAddressText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubAddressText == null) {
        break missingId;
      }

      id = ResourceIds.clubImg;
      ShapeableImageView clubImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (clubImg == null) {
        break missingId;
      }

      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.clubWeekDays;
      WeekDaysScheduleView clubWeekDays = (WeekDaysScheduleView) ViewBindings.findChildViewById(id, rootView);
      if (clubWeekDays == null) {
        break missingId;
      }

      id = ResourceIds.favoriteButton;
      FavoriteButtonView favoriteButton = (FavoriteButtonView) ViewBindings.findChildViewById(id, rootView);
      if (favoriteButton == null) {
        break missingId;
      }

      // For example, if only mapButton and phoneButton are missing, six lookups succeed and the
      // break here leaves id = ResourceIds.mapButton. phoneButton is never looked up.
      id = ResourceIds.mapButton;
      MaterialButton mapButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (mapButton == null) {
        break missingId;
      }

      id = ResourceIds.phoneButton;
      MaterialButton phoneButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (phoneButton == null) {
        break missingId;
      }

      // All eight arguments are non-null here, but the root cast can still throw
      // ClassCastException.
      return new ItemFavoriteClubBinding((ConstraintLayout) rootView, baseClubIcon,
          clubAddressText, clubImg, clubNameText, clubWeekDays, favoriteButton, mapButton,
          phoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
