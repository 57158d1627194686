/*
 * Binds a club card made of an ImageView and three MaterialTextViews (address, schedule, title)
 * inside a ConstraintLayout root. bind also demands a ConstraintLayout with the card schedule id.
 * inflate creates the card detached and optionally adds it to a parent. PopupBinding calls this
 * bind on a nested view of this shape.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

public final class ClubScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView clubAddress;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final MaterialTextView clubSchedule;

  @NonNull
  public final MaterialTextView clubTitle;

  /**
   * clubImage comes before rootView here, unlike the field order, so positional calls must follow
   * this signature, as bind below does.
   */
  public ClubScheduleBinding(@NonNull ImageView clubImage,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView clubAddress,
      @NonNull MaterialTextView clubSchedule, @NonNull MaterialTextView clubTitle) {
    this.rootView = rootView;
    this.clubAddress = clubAddress;
    this.clubImage = clubImage;
    this.clubSchedule = clubSchedule;
    this.clubTitle = clubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubScheduleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // cardSchedule must exist and be a ConstraintLayout. It is checked only as a precondition
      // and is not stored in the binding.
      id = ViewIds.cardSchedule;
      ConstraintLayout cardSchedule = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (cardSchedule == null) {
        break missingId;
      }

      id = ViewIds.clubAddress;
      MaterialTextView clubAddress = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubAddress == null) {
        break missingId;
      }

      id = ViewIds.clubImage;
      ImageView clubImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (clubImage == null) {
        break missingId;
      }

      id = ViewIds.clubSchedule;
      MaterialTextView clubSchedule = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubSchedule == null) {
        break missingId;
      }

      id = ViewIds.clubTitle;
      MaterialTextView clubTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout, with every child present, therefore fails with ClassCastException rather
      // than the missing-view error.
      return new ClubScheduleBinding(clubImage, (ConstraintLayout) rootView, clubAddress,
          clubSchedule, clubTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ClubScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching, so when attachToParent is false the caller must add
    // getRoot() to a hierarchy.
    View root = inflater.inflate(LayoutIds.item_club_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
