/*
 * Binds the layout LayoutIds.fragment_confirm_personal_training, whose root is a LinearLayout. It
 * gives typed references to club, trainer, training name, date-time, price and description texts,
 * a trainer image, a toolbar, a cancel MaterialButton, a PrimaryLoadingButton and a nested
 * LinearLayout. inflate builds the tree and hands the root to bind. bind checks eleven children by
 * id in a fixed order and returns a binding only when all are present; a missing child ends bind
 * with a NullPointerException naming its resource.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class FragmentConfirmTorreRexBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to LinearLayout; getRoot() returns this
   * narrower type.
   */
  private final LinearLayout rootView;

  public final MaterialButton cancellationButton;

  public final MaterialTextView clubNameText;

  /**
   * Typed as PrimaryLoadingButton, so the view under this id must be that class or the cast in
   * bind fails with ClassCastException.
   */
  public final PrimaryLoadingButton confirmationButton;

  public final MaterialTextView confirmationDescriptionText;

  /**
   * A LinearLayout child found by id, separate from rootView.
   */
  public final LinearLayout confirmationLayout;

  public final MaterialToolbar toolbar;

  public final MaterialTextView trainerFullNameText;

  public final ImageView trainerImg;

  public final MaterialTextView trainingDateTimeText;

  public final MaterialTextView trainingNameText;

  public final MaterialTextView trainingPriceText;

  private FragmentConfirmTorreRexBinding(LinearLayout rootView,
      MaterialButton cancellationButton, MaterialTextView clubNameText,
      PrimaryLoadingButton confirmationButton,
      MaterialTextView confirmationDescriptionText,
      LinearLayout confirmationLayout, MaterialToolbar toolbar,
      MaterialTextView trainerFullNameText, ImageView trainerImg,
      MaterialTextView trainingDateTimeText, MaterialTextView trainingNameText,
      MaterialTextView trainingPriceText) {
    this.rootView = rootView;
    this.cancellationButton = cancellationButton;
    this.clubNameText = clubNameText;
    this.confirmationButton = confirmationButton;
    this.confirmationDescriptionText = confirmationDescriptionText;
    this.confirmationLayout = confirmationLayout;
    this.toolbar = toolbar;
    this.trainerFullNameText = trainerFullNameText;
    this.trainerImg = trainerImg;
    this.trainingDateTimeText = trainingDateTimeText;
    this.trainingNameText = trainingNameText;
    this.trainingPriceText = trainingPriceText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentConfirmTorreRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmTorreRexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The class name and the layout name differ. This binding is tied to
    // fragment_confirm_personal_training, so changes to that layout's ids or view types must be
    // matched in bind.
    View root = inflater.inflate(LayoutIds.fragment_confirm_personal_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmTorreRexBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field-name order. With clubNameText and trainingPriceText both absent, the
      // break at the clubNameText check leaves id set to it, and the later lookups are never
      // tried.
      id = ResourceIds.cancellationButton;
      MaterialButton cancellationButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (cancellationButton == null) {
        break missingId;
      }

      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.confirmationButton;
      PrimaryLoadingButton confirmationButton =
          (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (confirmationButton == null) {
        break missingId;
      }

      id = ResourceIds.confirmationDescriptionText;
      MaterialTextView confirmationDescriptionText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (confirmationDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.confirmationLayout;
      LinearLayout confirmationLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.trainerFullNameText;
      MaterialTextView trainerFullNameText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerFullNameText == null) {
        break missingId;
      }

      // trainerImg is only required to exist; bind loads nothing into it.
      id = ResourceIds.trainerImg;
      ImageView trainerImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (trainerImg == null) {
        break missingId;
      }

      id = ResourceIds.trainingDateTimeText;
      MaterialTextView trainingDateTimeText =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingDateTimeText == null) {
        break missingId;
      }

      id = ResourceIds.trainingNameText;
      MaterialTextView trainingNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingNameText == null) {
        break missingId;
      }

      id = ResourceIds.trainingPriceText;
      MaterialTextView trainingPriceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainingPriceText == null) {
        break missingId;
      }

      // All eleven references are non-null here. The root cast to LinearLayout happens last, so a
      // root of another type is detected only after every child was found.
      return new FragmentConfirmTorreRexBinding((LinearLayout) rootView, cancellationButton,
          clubNameText, confirmationButton, confirmationDescriptionText, confirmationLayout,
          toolbar, trainerFullNameText, trainerImg, trainingDateTimeText, trainingNameText,
          trainingPriceText);
    }
    // getResourceName maps the failing id to its package:type/entry string, which is appended to
    // the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
