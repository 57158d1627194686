package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView;

/**
 * Holds typed references to the six views of the onboarding-to-feature layout. Every field is
 * final and set once, so a binding never points at a different view after it is built.
 */
public final class ViewOnboardingToFeatureBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#arrowImg arrowImg}.
   */
  @NonNull
  public final ImageView arrowImg;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#arrowOverlayImg arrowOverlayImg}.
   */
  @NonNull
  public final View arrowOverlayImg;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#confirmButton confirmButton}.
   */
  @NonNull
  public final MaterialButton confirmButton;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#descriptionText descriptionText}.
   */
  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#onboadringView onboadringView}.
   */
  @NonNull
  public final BackgroundOnboardingToFeatureView onboadringView;

  /**
   * A view binding field which holds a reference to {@link ResourceIds#titleText titleText}.
   */
  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ViewOnboardingToFeatureBinding(@NonNull View rootView, @NonNull ImageView arrowImg,
      @NonNull View arrowOverlayImg, @NonNull MaterialButton confirmButton,
      @NonNull MaterialTextView descriptionText,
      @NonNull BackgroundOnboardingToFeatureView onboadringView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.arrowOverlayImg = arrowOverlayImg;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.onboadringView = onboadringView;
    this.titleText = titleText;
  }

  /**
   * Returns the view passed to bind. After inflate this is the parent, which can hold other
   * children besides this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingToFeatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Leaving this block with break skips the constructor and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = ResourceIds.arrowImg;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView.
      // That case is not turned into the missing-view error.
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

      id = ResourceIds.arrowOverlayImg;
      View arrowOverlayImg = ViewBindings.findChildViewById(id, rootView);
      if (arrowOverlayImg == null) {
        break missingId;
      }

      id = ResourceIds.confirmButton;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.onboadringView;
      // A view of another type under this id fails the cast here, not the null check.
      BackgroundOnboardingToFeatureView onboadringView =
          (BackgroundOnboardingToFeatureView) ViewBindings.findChildViewById(id, rootView);
      if (onboadringView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ViewOnboardingToFeatureBinding(rootView, arrowImg, arrowOverlayImg, confirmButton,
          descriptionText, onboadringView, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOnboardingToFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating into parent needs a parent. A null one is rejected here with the message "parent",
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches parent and
    // keeps it as the root.
    inflater.inflate(LayoutIds.view_onboarding_to_feature, parent);
    return bind(parent);
  }
}
