/*
 * Binds an onboarding page laid out in a ConstraintLayout, with an image, a guideline, a title and
 * a description. inflate builds LayoutIds.item_statistics_onboarding, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up the four children by id and takes
 * rootLayout from the root by cast. It returns the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemStatisticsOnboardingBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView descriptionText;

  /**
   * Fetched by id like the visible children, so a layout without this guideline fails bind as
   * well.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline imageGuideline;

  @NonNull
  public final ImageView onboardingImage;

  /**
   * The same object as rootView, filled by cast in bind rather than by lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  private ItemStatisticsOnboardingBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.textview.MaterialTextView descriptionText,
      @NonNull androidx.constraintlayout.widget.Guideline imageGuideline,
      @NonNull ImageView onboardingImage,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull com.google.android.material.textview.MaterialTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageGuideline = imageGuideline;
    this.onboardingImage = onboardingImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The step below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_statistics_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order descriptionText, imageGuideline, onboardingImage, titleText, and
    // the first null breaks to the exception.
    missingId: {
      id = ResourceIds.descriptionText;
      com.google.android.material.textview.MaterialTextView descriptionText = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.imageGuideline;
      androidx.constraintlayout.widget.Guideline imageGuideline = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(id, rootView);
      if (imageGuideline == null) {
        break missingId;
      }

      id = ResourceIds.onboardingImage;
      ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      // Example: if descriptionText and imageGuideline resolve but this returns null, id holds
      // ResourceIds.onboardingImage and titleText is never searched.
      if (onboardingImage == null) {
        break missingId;
      }

      // Taken from the root by cast, so this step leaves id unchanged and cannot break. The
      // titleText lookup that follows sets id before it can fail.
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      id = ResourceIds.titleText;
      com.google.android.material.textview.MaterialTextView titleText = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, and the argument order must match the
      // constructor.
      return new ItemStatisticsOnboardingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, descriptionText, imageGuideline, onboardingImage, rootLayout, titleText);
    }
    // Only reached through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
