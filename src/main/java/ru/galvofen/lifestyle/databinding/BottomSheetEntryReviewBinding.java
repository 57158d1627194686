/*
 * Binds the entry review bottom sheet, rooted at a ConstraintLayout, to its title and description
 * text, logo, like and dislike buttons, and a plain View stored as hCenter. inflate creates the
 * tree and hands the root to bind. bind casts the root first, then looks up six children in order,
 * and builds the binding only if all are present.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetEntryReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes its single cast of the root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton dislike;

  /**
   * Typed only as View, so bind does not cast it and any view class with this ID is accepted.
   */
  @NonNull
  public final View hCenter;

  @NonNull
  public final MaterialButton like;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleText;

  private BottomSheetEntryReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView descriptionText,
      @NonNull MaterialButton dislike, @NonNull View hCenter, @NonNull MaterialButton like,
      @NonNull ImageView logo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.descriptionText = descriptionText;
    this.dislike = dislike;
    this.hCenter = hCenter;
    this.like = like;
    this.logo = logo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEntryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEntryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, so bind receives the right
    // view; attaching, if asked for, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_entry_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEntryReviewBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any child lookup.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Each null result breaks here with id naming that view. For example, if descriptionText and
    // dislike resolve but hCenter does not, the remaining three lookups are skipped and the
    // message names hCenter.
    missingId: {
      id = ResourceIds.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.dislike;
      MaterialButton dislike = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (dislike == null) {
        break missingId;
      }

      id = ResourceIds.hCenter;
      View hCenter = ViewBindings.findChildViewById(id, rootView);
      if (hCenter == null) {
        break missingId;
      }

      id = ResourceIds.like;
      MaterialButton like = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (like == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // clRoot appears twice because it fills both rootView and the public clRoot field.
      return new BottomSheetEntryReviewBinding(clRoot, clRoot,
          descriptionText, dislike, hCenter, like, logo, titleText);
    }
    // Turns the ID that failed into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
