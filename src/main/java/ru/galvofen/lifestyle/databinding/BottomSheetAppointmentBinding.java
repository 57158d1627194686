/*
 * Binds the appointment bottom sheet layout, rooted at a LinearLayout, to six typed child views: a
 * toolbar, a group-trainings text and a personal-trainings block with its icon, title and
 * description. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order and calls the private constructor only after every lookup has
 * returned a view. All fields are final and set once, so the binding holds the views found at bind
 * time.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root into this only after all six lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView groupTrainings;

  @NonNull
  public final FrameLayout personalTrainings;

  @NonNull
  public final ImageView personalTrainingsArrowIcon;

  @NonNull
  public final MaterialTextView personalTrainingsDesc;

  @NonNull
  public final MaterialTextView personalTrainingsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private BottomSheetAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView groupTrainings, @NonNull FrameLayout personalTrainings,
      @NonNull ImageView personalTrainingsArrowIcon,
      @NonNull MaterialTextView personalTrainingsDesc,
      @NonNull MaterialTextView personalTrainingsTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.groupTrainings = groupTrainings;
    this.personalTrainings = personalTrainings;
    this.personalTrainingsArrowIcon = personalTrainingsArrowIcon;
    this.personalTrainingsDesc = personalTrainingsDesc;
    this.personalTrainingsTitle = personalTrainingsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it.
    // attachToRoot false keeps the returned view the layout root, which bind needs.
    View root = inflater.inflate(LayoutIds.bottom_sheet_appointment, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this labeled
    // block to the error path, skipping the constructor. For example, if groupTrainings and
    // personalTrainings are found but personalTrainingsArrowIcon is not, id stays at
    // ResourceIds.personalTrainingsArrowIcon and the lookups for desc, title and toolbar never
    // run.
    missingId: {
      id = ResourceIds.groupTrainings;
      MaterialTextView groupTrainings = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (groupTrainings == null) {
        break missingId;
      }

      id = ResourceIds.personalTrainings;
      // A view with this ID but of another class fails this cast with ClassCastException, not with
      // the missing-ID message.
      FrameLayout personalTrainings = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (personalTrainings == null) {
        break missingId;
      }

      id = ResourceIds.personalTrainingsArrowIcon;
      ImageView personalTrainingsArrowIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (personalTrainingsArrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.personalTrainingsDesc;
      MaterialTextView personalTrainingsDesc =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (personalTrainingsDesc == null) {
        break missingId;
      }

      id = ResourceIds.personalTrainingsTitle;
      MaterialTextView personalTrainingsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (personalTrainingsTitle == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type is detected only
      // after every child has been found.
      return new BottomSheetAppointmentBinding((LinearLayout) rootView, groupTrainings,
          personalTrainings, personalTrainingsArrowIcon, personalTrainingsDesc,
          personalTrainingsTitle, toolbar);
    }
    // Turns the numeric ID into its full resource name for a readable message, using the root's
    // own resources, which works whether or not the root is attached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
