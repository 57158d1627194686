/*
 * Binds the fragment_sms_code layout: a ConstraintLayout root holding title and description texts,
 * an error text, an SmsOtpView, a retry button with its time text, a loading view and a toolbar.
 * Callers either use the inflate overloads, which always finish with bind, or call bind on a view
 * they already have. bind resolves all eight children before it constructs anything, so a returned
 * holder never has a null field. The first id that is not found ends the search and goes into the
 * exception message.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.auth.sms.customView.SmsOtpView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentSmsCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView descriptionText;

  public final MaterialTextView errorTextView;

  public final LoadingView loadingView;

  public final MaterialButton retryButton;

  public final MaterialTextView retryTimeText;

  public final SmsOtpView smsCodeOtpView;

  public final MaterialTextView titleText;

  public final MaterialToolbar toolbar;

  private FragmentSmsCodeBinding(ConstraintLayout rootView, MaterialTextView descriptionText,
      MaterialTextView errorTextView, LoadingView loadingView, MaterialButton retryButton,
      MaterialTextView retryTimeText, SmsOtpView smsCodeOtpView, MaterialTextView titleText,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.errorTextView = errorTextView;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.retryTimeText = retryTimeText;
    this.smsCodeOtpView = smsCodeOtpView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no container; it delegates with a null parent and attachToParent
   * false, so addView is never reached with a null parent on this path.
   */
  public static FragmentSmsCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSmsCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches on its own here. The root comes back detached and is added to
    // parent only when asked, and then bind searches inside it.
    View root = inflater.inflate(LayoutIds.fragment_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSmsCodeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the view that failed. When
      // several views are missing, the earliest in this order is the one reported.
      id = ResourceIds.descriptionText;
      // A view that exists under this id but is not a MaterialTextView throws ClassCastException
      // instead of taking the missing-view path.
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.errorTextView;
      MaterialTextView errorTextView = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTextView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.retryTimeText;
      MaterialTextView retryTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (retryTimeText == null) {
        break missingId;
      }

      id = ResourceIds.smsCodeOtpView;
      SmsOtpView smsCodeOtpView = (SmsOtpView) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeOtpView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The root cast assumes the layout's top view is a
      // ConstraintLayout.
      return new FragmentSmsCodeBinding((ConstraintLayout) rootView, descriptionText, errorTextView,
          loadingView, retryButton, retryTimeText, smsCodeOtpView, titleText, toolbar);
    }
    // getResourceName returns the package-qualified name in package:type/entry form, so the
    // message carries the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
