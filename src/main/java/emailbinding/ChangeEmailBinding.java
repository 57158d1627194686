/*
 * Binds the change-email screen layout. inflate builds the view tree from
 * LayoutIds.fragment_change_email, and bind looks up each required child under the root: it checks
 * seven ids in a fixed order and keeps four of them as fields. A missing child stops the lookup at
 * that id and throws NullPointerException naming its resource, so callers get either a complete
 * binding or an exception.
 */
package emailbinding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.LayoutIds;
import app.resources2.ViewIds;

import ru.galvofen.lifestyle.ui.view.CheckBoxContainer;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;
import ru.galvofen.lifestyle.presentation.common.customview.input.AppTextInputLayout;

public final class ChangeEmailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.distributionContainer, not from an id named after this field.
   */
  public final CheckBoxContainer checkBoxContainer;

  public final TextInputEditText emailEditText;

  public final AppTextInputLayout emailInputLayout;

  public final PrimaryLoadingButton submitButton;

  public ChangeEmailBinding(final ConstraintLayout rootView,
      final CheckBoxContainer checkBoxContainer,
      final TextInputEditText emailEditText,
      final AppTextInputLayout emailInputLayout,
      final PrimaryLoadingButton submitButton) {
    this.rootView = rootView;
    this.checkBoxContainer = checkBoxContainer;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.submitButton = submitButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so the root gets no layout params from a container and is left detached.
   */
  public static ChangeEmailBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangeEmailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params, and addView
    // below does the attaching. attachToParent true with a null parent throws NullPointerException
    // at addView.
    final View root = inflater.inflate(LayoutIds.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * emailInformer, subtitleText and titleText are required even though no field keeps them. For
   * example, a layout without titleText passes the first six checks and then throws naming
   * titleText.
   */
  public static ChangeEmailBinding bind(final View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    do {
      id = ViewIds.distributionContainer;
      final CheckBoxContainer checkBoxContainer = (CheckBoxContainer) ViewBindings.findChildViewById(id, rootView);
      if (checkBoxContainer == null) {
        break;
      }

      id = ViewIds.emailEditText;
      final TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (emailEditText == null) {
        break;
      }

      id = ViewIds.emailInformer;
      final MaterialTextView emailInformer = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emailInformer == null) {
        break;
      }

      id = ViewIds.emailInputLayout;
      final AppTextInputLayout emailInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (emailInputLayout == null) {
        break;
      }

      id = ViewIds.submitButton;
      final PrimaryLoadingButton submitButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
        break;
      }

      id = ViewIds.subtitleText;
      final MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (subtitleText == null) {
        break;
      }

      id = ViewIds.titleText;
      final MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ChangeEmailBinding((ConstraintLayout) rootView, checkBoxContainer, emailEditText,
          emailInputLayout, submitButton);
    } while (false);
    // Only a break reaches here, so id is the first absent view, for example ViewIds.emailEditText
    // when the edit text is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
