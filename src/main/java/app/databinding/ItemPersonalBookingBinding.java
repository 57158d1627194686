/*
 * Binds one personal booking list row: an icon, a title, a description and an arrow icon inside a
 * ConstraintLayout. Callers inflate a row or bind an existing view. Both paths end in bind, which
 * checks the four children by id before constructing the binding. If a child is missing, bind
 * throws with its resource name. The fields are final and point at views inside the single root
 * returned by getRoot.
 */
package app.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A view binding for view 'item_personal_booking.xml'.
 */
public final class ItemPersonalBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialTextView personalBookingDesc;

  @NonNull
  public final ImageView personalBookingIcon;

  @NonNull
  public final MaterialTextView personalBookingTitle;

  public ItemPersonalBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull MaterialTextView personalBookingDesc,
      @NonNull ImageView personalBookingIcon, @NonNull MaterialTextView personalBookingTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.personalBookingDesc = personalBookingDesc;
    this.personalBookingIcon = personalBookingIcon;
    this.personalBookingTitle = personalBookingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups go arrow icon, description, icon, title; the first absent view decides the reported
   * id. The root must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ItemPersonalBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the failing lookup, so the code after the block knows which
    // view was absent.
    missingId: {
      id = ViewIds.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(id, rootView);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.personal_booking_desc;
      MaterialTextView personalBookingDesc = ViewBindings.findChildViewById(id, rootView);
      if (personalBookingDesc == null) {
        break missingId;
      }

      id = ViewIds.personal_booking_icon;
      ImageView personalBookingIcon = ViewBindings.findChildViewById(id, rootView);
      if (personalBookingIcon == null) {
        break missingId;
      }

      id = ViewIds.personal_booking_title;
      MaterialTextView personalBookingTitle = ViewBindings.findChildViewById(id, rootView);
      if (personalBookingTitle == null) {
        break missingId;
      }

      // The two ImageView arguments and the two MaterialTextView arguments must stay in
      // constructor order; exchanging either pair would compile and bind the wrong view to a
      // field.
      return new ItemPersonalBookingBinding((ConstraintLayout) rootView, arrowIcon,
          personalBookingDesc, personalBookingIcon, personalBookingTitle);
    }
    // Only runs after a break; the resource name gives the message a readable id in place of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPersonalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root, not parent, comes back for bind. Parent still supplies
    // layout params, and attachToParent true requires a non-null parent for the addView.
    View root = inflater.inflate(LayoutIds.item_personal_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
