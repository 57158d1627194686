/*
 * Binds the item_feedback layout, a ConstraintLayout root with six required children: date, name
 * and trainer-name texts, an image, a tip button and a RatingBarSvg. Inflating yields the tree,
 * bind finds each child by id in declaration order, and the private constructor stores them in
 * final fields. If any lookup returns null, bind throws NullPointerException naming that id
 * instead of returning a binding.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.RatingBarSvg;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final ShapeableImageView feedbackImg;

  @NonNull
  public final MaterialButton leaveTipButton;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * bind casts this to the custom RatingBarSvg type, so a child with this id but of a different
   * type fails with ClassCastException.
   */
  @NonNull
  public final RatingBarSvg ratingView;

  @NonNull
  public final MaterialTextView trainerNameText;

  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateText, @NonNull ShapeableImageView feedbackImg,
      @NonNull MaterialButton leaveTipButton, @NonNull MaterialTextView nameText,
      @NonNull RatingBarSvg ratingView, @NonNull MaterialTextView trainerNameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.feedbackImg = feedbackImg;
    this.leaveTipButton = leaveTipButton;
    this.nameText = nameText;
    this.ratingView = ratingView;
    this.trainerNameText = trainerNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. attachToParent is applied below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is rewritten before each lookup, so when a break leaves the block it holds the id whose
      // view was not found.
      id = ResourceIds.dateText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.feedbackImg;
      ShapeableImageView feedbackImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (feedbackImg == null) {
        break missingId;
      }

      id = ResourceIds.leaveTipButton;
      MaterialButton leaveTipButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (leaveTipButton == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // For example, with ratingView and trainerNameText both absent, the break below leaves id =
      // ResourceIds.ratingView, so that is the name reported.
      id = ResourceIds.ratingView;
      RatingBarSvg ratingView = (RatingBarSvg) ViewBindings.findChildViewById(id, rootView);
      if (ratingView == null) {
        break missingId;
      }

      id = ResourceIds.trainerNameText;
      MaterialTextView trainerNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (trainerNameText == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((ConstraintLayout) rootView, dateText, feedbackImg,
          leaveTipButton, nameText, ratingView, trainerNameText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
