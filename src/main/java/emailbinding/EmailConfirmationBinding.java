/*
 * Binds the email confirmation screen layout, inflated from LayoutIds.fragment_email_confirmation,
 * to eight typed view fields on a ConstraintLayout root. bind walks ten ids in a fixed order and
 * requires every one. The first id not found ends the walk and is named in a NullPointerException,
 * so a binding is only built when every field is non-null. inflate always inflates detached and
 * then adds the root to parent itself when asked, before binding.
 */
package emailbinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.LayoutIds;
import app.resources2.ViewIds;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view.EmailOtpView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class EmailConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialTextView changeEmailText;

  public final MaterialTextView descriptionText;

  public final EmailOtpView emailCodeOtpView;

  /**
   * Filled from ViewIds.errorTextView, whose name differs from this field's.
   */
  public final MaterialTextView errorText;

  public final LoadingView loadingView;

  public final MaterialButton retryButton;

  public final MaterialTextView retryTimeText;

  public final MaterialToolbar toolbar;

  public EmailConfirmationBinding(final ConstraintLayout rootView,
      final MaterialTextView changeEmailText,
      final MaterialTextView descriptionText,
      final EmailOtpView emailCodeOtpView,
      final MaterialTextView errorText,
      final LoadingView loadingView,
      final MaterialButton retryButton,
      final MaterialTextView retryTimeText,
      final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.changeEmailText = changeEmailText;
    this.descriptionText = descriptionText;
    this.emailCodeOtpView = emailCodeOtpView;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.retryTimeText = retryTimeText;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: no layout params come from a container and nothing is attached.
   */
  public static EmailConfirmationBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailConfirmationBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes layout params here, and
    // addView below does the attaching, throwing NullPointerException if parent is null while
    // attachToParent is true.
    final View root = inflater.inflate(LayoutIds.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * actionContainer and titleText are checked like the rest but kept in no field. A layout lacking
   * only toolbar gets through nine lookups and then throws with toolbar's resource name.
   */
  public static EmailConfirmationBinding bind(final View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    do {
      id = ViewIds.actionContainer;
      final LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (actionContainer == null) {
        break;
      }

      id = ViewIds.changeEmailText;
      final MaterialTextView changeEmailText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (changeEmailText == null) {
        break;
      }

      id = ViewIds.descriptionText;
      final MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break;
      }

      id = ViewIds.emailCodeOtpView;
      final EmailOtpView emailCodeOtpView = (EmailOtpView) ViewBindings.findChildViewById(id, rootView);
      if (emailCodeOtpView == null) {
        break;
      }

      id = ViewIds.errorTextView;
      final MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorText == null) {
        break;
      }

      id = ViewIds.loadingView;
      final LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break;
      }

      id = ViewIds.retryButton;
      final MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break;
      }

      id = ViewIds.retryTimeText;
      final MaterialTextView retryTimeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (retryTimeText == null) {
        break;
      }

      id = ViewIds.titleText;
      final MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break;
      }

      id = ViewIds.toolbar;
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break;
      }

      // The cast root must be a ConstraintLayout, or this throws ClassCastException; the remaining
      // arguments follow the constructor's field order.
      return new EmailConfirmationBinding((ConstraintLayout) rootView, changeEmailText,
          descriptionText, emailCodeOtpView, errorText, loadingView, retryButton, retryTimeText,
          toolbar);
    } while (false);
    // Only a break reaches here, so id names the missing view, for example ViewIds.loadingView if
    // the loading view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
