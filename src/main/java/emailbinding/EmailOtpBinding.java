/*
 * Binds the six-cell email code entry view. Unlike the screen bindings, inflate puts the views of
 * LayoutIds.view_email_otp straight into parent and binds against parent itself, so the binding's
 * root is the caller's container rather than a view of its own. bind requires eighteen children:
 * six guide text views, six CPTextInputEditText cells, five numbered input layouts and
 * smsCodeInputView, looked up in that order. It keeps only the six edit texts. The first id not
 * found is named in a NullPointerException.
 */
package emailbinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.LayoutIds;
import app.resources2.ViewIds;

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view.CPTextInputEditText;

public final class EmailOtpBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because it is whatever view bind was given; no cast is
   * made.
   */
  public final View rootView;

  public final CPTextInputEditText smsCodeEditText1;

  public final CPTextInputEditText smsCodeEditText2;

  public final CPTextInputEditText smsCodeEditText3;

  public final CPTextInputEditText smsCodeEditText4;

  public final CPTextInputEditText smsCodeEditText5;

  public final CPTextInputEditText smsCodeEditText6;

  public EmailOtpBinding(final View rootView,
      final CPTextInputEditText smsCodeEditText1,
      final CPTextInputEditText smsCodeEditText2,
      final CPTextInputEditText smsCodeEditText3,
      final CPTextInputEditText smsCodeEditText4,
      final CPTextInputEditText smsCodeEditText5,
      final CPTextInputEditText smsCodeEditText6) {
    this.rootView = rootView;
    this.smsCodeEditText1 = smsCodeEditText1;
    this.smsCodeEditText2 = smsCodeEditText2;
    this.smsCodeEditText3 = smsCodeEditText3;
    this.smsCodeEditText4 = smsCodeEditText4;
    this.smsCodeEditText5 = smsCodeEditText5;
    this.smsCodeEditText6 = smsCodeEditText6;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent option: the layout is always added to parent, which is why parent
   * is required.
   */
  public static EmailOtpBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Its return value is not needed, since bind searches parent.
    inflater.inflate(LayoutIds.view_email_otp, parent);
    // parent becomes the binding's root, so getRoot returns the caller's container.
    return bind(parent);
  }

  /**
   * Can also be called directly on a view that already holds these children. The guide text views
   * and input layouts are required yet kept in no field, and the smsCodeInputLayout lookups start
   * at 2, with smsCodeInputView checked last.
   */
  public static EmailOtpBinding bind(final View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    do {
      id = ViewIds.codeGuideTextView1;
      final TextView codeGuideTextView1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView1 == null) {
        break;
      }

      id = ViewIds.codeGuideTextView2;
      final TextView codeGuideTextView2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView2 == null) {
        break;
      }

      id = ViewIds.codeGuideTextView3;
      final TextView codeGuideTextView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView3 == null) {
        break;
      }

      id = ViewIds.codeGuideTextView4;
      final TextView codeGuideTextView4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView4 == null) {
        break;
      }

      id = ViewIds.codeGuideTextView5;
      final TextView codeGuideTextView5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView5 == null) {
        break;
      }

      id = ViewIds.codeGuideTextView6;
      final TextView codeGuideTextView6 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeGuideTextView6 == null) {
        break;
      }

      // The edit texts are read in cell order, 1 to 6, and passed to the constructor in that same
      // order.
      id = ViewIds.smsCodeEditText1;
      final CPTextInputEditText smsCodeEditText1 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText1 == null) {
        break;
      }

      id = ViewIds.smsCodeEditText2;
      final CPTextInputEditText smsCodeEditText2 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText2 == null) {
        break;
      }

      id = ViewIds.smsCodeEditText3;
      final CPTextInputEditText smsCodeEditText3 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText3 == null) {
        break;
      }

      id = ViewIds.smsCodeEditText4;
      final CPTextInputEditText smsCodeEditText4 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText4 == null) {
        break;
      }

      id = ViewIds.smsCodeEditText5;
      final CPTextInputEditText smsCodeEditText5 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText5 == null) {
        break;
      }

      id = ViewIds.smsCodeEditText6;
      final CPTextInputEditText smsCodeEditText6 = (CPTextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeEditText6 == null) {
        break;
      }

      id = ViewIds.smsCodeInputLayout2;
      final TextInputLayout smsCodeInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputLayout2 == null) {
        break;
      }

      id = ViewIds.smsCodeInputLayout3;
      final TextInputLayout smsCodeInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputLayout3 == null) {
        break;
      }

      id = ViewIds.smsCodeInputLayout4;
      final TextInputLayout smsCodeInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputLayout4 == null) {
        break;
      }

      id = ViewIds.smsCodeInputLayout5;
      final TextInputLayout smsCodeInputLayout5 = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputLayout5 == null) {
        break;
      }

      id = ViewIds.smsCodeInputLayout6;
      final TextInputLayout smsCodeInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputLayout6 == null) {
        break;
      }

      id = ViewIds.smsCodeInputView;
      final TextInputLayout smsCodeInputView = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (smsCodeInputView == null) {
        break;
      }

      // rootView is stored uncast here, so any View type is accepted as the root.
      return new EmailOtpBinding(rootView, smsCodeEditText1, smsCodeEditText2, smsCodeEditText3,
          smsCodeEditText4, smsCodeEditText5, smsCodeEditText6);
    } while (false);
    // id is the first missing view. For example, without smsCodeEditText4 the first nine lookups
    // pass and the message names smsCodeEditText4.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
