/*
 * Binds the bottom_sheet_success_share_card layout: inflate builds the tree and passes the root to
 * bind. bind checks six child IDs in order and throws at the first absent one. On success it keeps
 * the ConstraintLayout root, three text views and the share button; popUp and successShareCardIcon
 * must exist but get no field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class SuccessShareCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cardName, receiverName and receiverPhone share the TextView type and differ only by the IDs
   * bind reads them from.
   */
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final MaterialButton successShareButton;

  public SuccessShareCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardName,
      @NonNull TextView receiverName, @NonNull TextView receiverPhone,
      @NonNull MaterialButton successShareButton) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.successShareButton = successShareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.bottom_sheet_success_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessShareCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With popUp and successShareButton both absent, popUp is checked first and is the one
    // reported.
    missingId: {
      id = ViewIds.cardName;
      TextView cardName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (cardName == null) {
        break missingId;
      }

      // Checked only; the constructor takes no popUp.
      id = ViewIds.popUp;
      ConstraintLayout popUp = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (popUp == null) {
        break missingId;
      }

      id = ViewIds.receiverName;
      TextView receiverName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (receiverName == null) {
        break missingId;
      }

      id = ViewIds.receiverPhone;
      TextView receiverPhone = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (receiverPhone == null) {
        break missingId;
      }

      id = ViewIds.successShareButton;
      MaterialButton successShareButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (successShareButton == null) {
        break missingId;
      }

      // Checked last and then dropped, so a missing icon still blocks binding even though the
      // binding keeps no reference to it.
      id = ViewIds.successShareCardIcon;
      ImageView successShareCardIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (successShareCardIcon == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root. The three TextView arguments must keep their
      // order, since swapping them compiles but fills the wrong fields.
      return new SuccessShareCardBinding((ConstraintLayout) rootView, cardName, receiverName,
          receiverPhone, successShareButton);
    }
    // id holds the ID whose lookup returned null, rendered by getResourceName as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
