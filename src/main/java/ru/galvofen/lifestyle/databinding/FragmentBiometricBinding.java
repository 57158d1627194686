/*
 * Wraps the biometric prompt layout in typed references to its two buttons, two text views and one
 * image. The inflate overloads create the layout and call bind. bind finds the five children by id
 * in order, and either builds the binding with all of them or throws a NullPointerException naming
 * the first one that is absent.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBiometricBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final MaterialTextView descriptionText;

  public final ImageView fingerprintImage;

  public final MaterialButton skipButton;

  public final MaterialTextView titleText;

  /**
   * Private, so only bind creates instances, and it does so only with all five views found.
   */
  private FragmentBiometricBinding(ConstraintLayout rootView,
      MaterialButton confirmButton, MaterialTextView descriptionText,
      ImageView fingerprintImage, MaterialButton skipButton,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.fingerprintImage = fingerprintImage;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBiometricBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentBiometricBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind needs, even when
    // a parent is supplied.
    View root = inflater.inflate(LayoutIds.fragment_biometric, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBiometricBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks here, leaving id on that view's resource. For example, if
    // fingerprintImage is missing, the later skipButton and titleText lookups never run.
    missingId: {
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

      id = ResourceIds.fingerprintImage;
      ImageView fingerprintImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (fingerprintImage == null) {
        break missingId;
      }

      id = ResourceIds.skipButton;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (skipButton == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root only after the five lookups, so a root that is not a ConstraintLayout gives
      // a ClassCastException rather than the missing-view error.
      return new FragmentBiometricBinding((ConstraintLayout) rootView, confirmButton,
          descriptionText, fingerprintImage, skipButton, titleText);
    }
    // Reached only by a break, so id is the resource of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
