/*
 * Binds the feedback review bottom sheet, rooted at a ConstraintLayout, to a chip group, a comment
 * field, a PrimaryLoadingButton for sending and a title. inflate delegates to bind, which finds
 * four children by ID and reuses the root as clRoot. If a child is missing, bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class BottomSheetFeedbackReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chips;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final PrimaryLoadingButton send;

  @NonNull
  public final TextView titleText;

  private BottomSheetFeedbackReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chips, @NonNull ConstraintLayout clRoot, @NonNull EditText etComment,
      @NonNull PrimaryLoadingButton send, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chips = chips;
    this.clRoot = clRoot;
    this.etComment = etComment;
    this.send = send;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; a true
    // attachToParent needs a non-null parent, since it is dereferenced next.
    View root = inflater.inflate(LayoutIds.bottom_sheet_feedback_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.chips;
      ChipGroup chips = (ChipGroup) ViewBindings.findChildViewById(id, rootView);
      if (chips == null) {
        break missingId;
      }

      // The cast sits after the chips lookup. If chips is missing, the missing-ID error wins; a
      // wrong root type shows up as ClassCastException only once chips has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ResourceIds.etComment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = ResourceIds.send;
      PrimaryLoadingButton send = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (send == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // clRoot fills both the private root and the public clRoot field.
      return new BottomSheetFeedbackReviewBinding(clRoot,
          chips, clRoot, etComment, send, titleText);
    }
    // Only reachable by a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
