/*
 * Holds typed references to the twenty-six child views of the fragment_inbody_onboarding layout
 * plus its root. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every child by resource ID, casts each to its field's type, and only then hands them
 * all to the private constructor. A single absent child ends bind with a NullPointerException
 * naming that resource, so callers never receive a partly filled binding.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.ui.view.TipView;

public final class FragmentInbodyOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TipView enterIdTip;

  @NonNull
  public final TextView followTipsText;

  @NonNull
  public final TipView generateIdTip;

  @NonNull
  public final ImageView inBodyImage;

  @NonNull
  public final TextView inBodyPeriodTestDescription;

  @NonNull
  public final TextView inBodyPeriodTestTitle;

  @NonNull
  public final TextView inBodyScoreDescription;

  @NonNull
  public final TextView inBodyScoreTitle;

  @NonNull
  public final ImageView inBodyTestImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ConstraintLayout okLayout;

  @NonNull
  public final TipView passTestTip;

  @NonNull
  public final TextView testFirstTipNumber;

  @NonNull
  public final TextView testFirstTipText;

  @NonNull
  public final TextView testForthTipNumber;

  @NonNull
  public final TextView testForthTipText;

  @NonNull
  public final TextView testSecondTipNumber;

  @NonNull
  public final TextView testSecondTipText;

  @NonNull
  public final TextView testThirdTipNumber;

  @NonNull
  public final TextView testThirdTipText;

  @NonNull
  public final ConstraintLayout tipsContainer;

  @NonNull
  public final TextView titlePrepareForTestText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInbodyOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TipView enterIdTip,
      @NonNull TextView followTipsText, @NonNull TipView generateIdTip,
      @NonNull ImageView inBodyImage, @NonNull TextView inBodyPeriodTestDescription,
      @NonNull TextView inBodyPeriodTestTitle, @NonNull TextView inBodyScoreDescription,
      @NonNull TextView inBodyScoreTitle, @NonNull ImageView inBodyTestImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton okButton,
      @NonNull ConstraintLayout okLayout, @NonNull TipView passTestTip,
      @NonNull TextView testFirstTipNumber, @NonNull TextView testFirstTipText,
      @NonNull TextView testForthTipNumber, @NonNull TextView testForthTipText,
      @NonNull TextView testSecondTipNumber, @NonNull TextView testSecondTipText,
      @NonNull TextView testThirdTipNumber, @NonNull TextView testThirdTipText,
      @NonNull ConstraintLayout tipsContainer, @NonNull TextView titlePrepareForTestText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.enterIdTip = enterIdTip;
    this.followTipsText = followTipsText;
    this.generateIdTip = generateIdTip;
    this.inBodyImage = inBodyImage;
    this.inBodyPeriodTestDescription = inBodyPeriodTestDescription;
    this.inBodyPeriodTestTitle = inBodyPeriodTestTitle;
    this.inBodyScoreDescription = inBodyScoreDescription;
    this.inBodyScoreTitle = inBodyScoreTitle;
    this.inBodyTestImage = inBodyTestImage;
    this.nestedScrollView = nestedScrollView;
    this.okButton = okButton;
    this.okLayout = okLayout;
    this.passTestTip = passTestTip;
    this.testFirstTipNumber = testFirstTipNumber;
    this.testFirstTipText = testFirstTipText;
    this.testForthTipNumber = testForthTipNumber;
    this.testForthTipText = testForthTipText;
    this.testSecondTipNumber = testSecondTipNumber;
    this.testSecondTipText = testSecondTipText;
    this.testThirdTipNumber = testThirdTipNumber;
    this.testThirdTipText = testThirdTipText;
    this.tipsContainer = tipsContainer;
    this.titlePrepareForTestText = titlePrepareForTestText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInbodyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens below. inflate therefore returns the layout's
    // own root, which bind needs, instead of the parent; the parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_inbody_onboarding, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every null check breaks out of this block to the shared error path. The block can only end
    // by such a break or by the return at its end.
    missingId: {
      id = ResourceIds.container;
      // Each cast assumes the view with this ID has the field's type. A view of another type
      // throws ClassCastException at the cast rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.enterIdTip;
      TipView enterIdTip = (TipView) ViewBindings.findChildViewById(id, rootView);
      if (enterIdTip == null) {
        break missingId;
      }

      id = ResourceIds.followTipsText;
      TextView followTipsText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (followTipsText == null) {
        break missingId;
      }

      id = ResourceIds.generateIdTip;
      TipView generateIdTip = (TipView) ViewBindings.findChildViewById(id, rootView);
      if (generateIdTip == null) {
        break missingId;
      }

      id = ResourceIds.inBodyImage;
      ImageView inBodyImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyImage == null) {
        break missingId;
      }

      id = ResourceIds.inBodyPeriodTestDescription;
      TextView inBodyPeriodTestDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyPeriodTestDescription == null) {
        break missingId;
      }

      id = ResourceIds.inBodyPeriodTestTitle;
      TextView inBodyPeriodTestTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyPeriodTestTitle == null) {
        break missingId;
      }

      id = ResourceIds.inBodyScoreDescription;
      TextView inBodyScoreDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyScoreDescription == null) {
        break missingId;
      }

      id = ResourceIds.inBodyScoreTitle;
      TextView inBodyScoreTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyScoreTitle == null) {
        break missingId;
      }

      id = ResourceIds.inBodyTestImage;
      ImageView inBodyTestImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyTestImage == null) {
        break missingId;
      }

      id = ResourceIds.nestedScrollView;
      // Required like every other child, so a layout variant without this scroll view cannot be
      // bound, even where no caller uses it.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (okButton == null) {
        break missingId;
      }

      id = ResourceIds.okLayout;
      ConstraintLayout okLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (okLayout == null) {
        break missingId;
      }

      id = ResourceIds.passTestTip;
      TipView passTestTip = (TipView) ViewBindings.findChildViewById(id, rootView);
      if (passTestTip == null) {
        break missingId;
      }

      id = ResourceIds.testFirstTipNumber;
      TextView testFirstTipNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testFirstTipNumber == null) {
        break missingId;
      }

      id = ResourceIds.testFirstTipText;
      TextView testFirstTipText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testFirstTipText == null) {
        break missingId;
      }

      id = ResourceIds.testForthTipNumber;
      TextView testForthTipNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testForthTipNumber == null) {
        break missingId;
      }

      id = ResourceIds.testForthTipText;
      TextView testForthTipText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testForthTipText == null) {
        break missingId;
      }

      id = ResourceIds.testSecondTipNumber;
      TextView testSecondTipNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testSecondTipNumber == null) {
        break missingId;
      }

      id = ResourceIds.testSecondTipText;
      TextView testSecondTipText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testSecondTipText == null) {
        break missingId;
      }

      id = ResourceIds.testThirdTipNumber;
      TextView testThirdTipNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testThirdTipNumber == null) {
        break missingId;
      }

      id = ResourceIds.testThirdTipText;
      TextView testThirdTipText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (testThirdTipText == null) {
        break missingId;
      }

      id = ResourceIds.tipsContainer;
      ConstraintLayout tipsContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (tipsContainer == null) {
        break missingId;
      }

      id = ResourceIds.titlePrepareForTestText;
      TextView titlePrepareForTestText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titlePrepareForTestText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup succeeded. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new FragmentInbodyOnboardingBinding((ConstraintLayout) rootView, container, enterIdTip,
          followTipsText, generateIdTip, inBodyImage, inBodyPeriodTestDescription,
          inBodyPeriodTestTitle, inBodyScoreDescription, inBodyScoreTitle, inBodyTestImage,
          nestedScrollView, okButton, okLayout, passTestTip, testFirstTipNumber, testFirstTipText,
          testForthTipNumber, testForthTipText, testSecondTipNumber, testSecondTipText,
          testThirdTipNumber, testThirdTipText, tipsContainer, titlePrepareForTestText, titleText,
          toolbar);
    }
    // Example: if every child before okButton exists but okButton and toolbar are both absent, the
    // loop stops at ResourceIds.okButton and toolbar is never checked. getResourceName turns that
    // ID into its package:type/entry name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
