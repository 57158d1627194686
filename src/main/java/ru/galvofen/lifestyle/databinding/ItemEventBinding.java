/*
 * Binds the item_event layout: a ConstraintLayout root with six required children, namely a Chip,
 * a ShapeableImageView, a share ImageView and three text views. inflate creates the tree and calls
 * bind. bind resolves the six children one after another and stops at the first absent one, so the
 * constructor runs only when all six views are non-null. The binding only holds references and
 * never sets text or images itself.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip eventBookingStatusChip;

  @NonNull
  public final MaterialTextView eventDateText;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final MaterialTextView eventLocationText;

  @NonNull
  public final ImageView eventShareImg;

  @NonNull
  public final MaterialTextView eventTitleText;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null.
   */
  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip eventBookingStatusChip, @NonNull MaterialTextView eventDateText,
      @NonNull ShapeableImageView eventImage, @NonNull MaterialTextView eventLocationText,
      @NonNull ImageView eventShareImg, @NonNull MaterialTextView eventTitleText) {
    this.rootView = rootView;
    this.eventBookingStatusChip = eventBookingStatusChip;
    this.eventDateText = eventDateText;
    this.eventImage = eventImage;
    this.eventLocationText = eventLocationText;
    this.eventShareImg = eventShareImg;
    this.eventTitleText = eventTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater compute layout params from parent
    // without adding the view. addView below attaches the root when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order chip, date, image, location, share icon, title, and the first null
    // one is the one reported.
    missingId: {
      id = ResourceIds.eventBookingStatusChip;
      Chip eventBookingStatusChip = (Chip) ViewBindings.findChildViewById(id, rootView);
      if (eventBookingStatusChip == null) {
        break missingId;
      }

      id = ResourceIds.eventDateText;
      MaterialTextView eventDateText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (eventDateText == null) {
        break missingId;
      }

      // If eventImage and eventTitleText are both missing, the break here leaves id =
      // ResourceIds.eventImage. The message names eventImage, and the title lookup never runs.
      id = ResourceIds.eventImage;
      ShapeableImageView eventImage = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (eventImage == null) {
        break missingId;
      }

      id = ResourceIds.eventLocationText;
      MaterialTextView eventLocationText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (eventLocationText == null) {
        break missingId;
      }

      id = ResourceIds.eventShareImg;
      ImageView eventShareImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (eventShareImg == null) {
        break missingId;
      }

      id = ResourceIds.eventTitleText;
      MaterialTextView eventTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (eventTitleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type with all children present fails with
      // ClassCastException rather than the missing-view error.
      return new ItemEventBinding((ConstraintLayout) rootView, eventBookingStatusChip,
          eventDateText, eventImage, eventLocationText, eventShareImg, eventTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
