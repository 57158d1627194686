/*
 * Holds typed references to the fourteen child views of the register-user layout, whose root is a
 * LinearLayout. A caller gets an instance in one of two ways: an inflate overload inflates the
 * layout and hands the root to bind, or the caller calls bind directly on an already inflated
 * view. bind resolves each child id in a fixed order, then either builds the holder or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding never changes after it is created.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.CheckBoxContainer;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;
import ru.galvofen.lifestyle.presentation.common.customview.input.AppTextInputLayout;

/**
 * Once a binding exists, none of its public fields is null, because bind reaches the constructor
 * only after every lookup has returned a view.
 */
public final class FragmentRegisterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateOfBirthdayEditText;

  @NonNull
  public final AppTextInputLayout dateOfBirthdayInputLayout;

  @NonNull
  public final CheckBoxContainer distributionContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final MaterialTextView emailInformer;

  @NonNull
  public final AppTextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final AppTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final AppTextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText patronymicEditText;

  @NonNull
  public final AppTextInputLayout patronymicInputLayout;

  @NonNull
  public final PrimaryLoadingButton submitButton;

  @NonNull
  public final MaterialTextView updateProfileDataInformer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked; the
   * constructor itself stores the arguments without checking them again.
   */
  private FragmentRegisterUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dateOfBirthdayEditText,
      @NonNull AppTextInputLayout dateOfBirthdayInputLayout,
      @NonNull CheckBoxContainer distributionContainer,
      @NonNull TextInputEditText emailEditText, @NonNull MaterialTextView emailInformer,
      @NonNull AppTextInputLayout emailInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull AppTextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameEditText,
      @NonNull AppTextInputLayout lastNameInputLayout,
      @NonNull TextInputEditText patronymicEditText,
      @NonNull AppTextInputLayout patronymicInputLayout,
      @NonNull PrimaryLoadingButton submitButton,
      @NonNull MaterialTextView updateProfileDataInformer) {
    this.rootView = rootView;
    this.dateOfBirthdayEditText = dateOfBirthdayEditText;
    this.dateOfBirthdayInputLayout = dateOfBirthdayInputLayout;
    this.distributionContainer = distributionContainer;
    this.emailEditText = emailEditText;
    this.emailInformer = emailInformer;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.patronymicEditText = patronymicEditText;
    this.patronymicInputLayout = patronymicInputLayout;
    this.submitButton = submitButton;
    this.updateProfileDataInformer = updateProfileDataInformer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout rather than a plain View, which is possible because bind
    // has already cast it.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater is told not to attach, so the inflater can use
    // it to build layout params for the root; attaching is done separately just below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a child is missing the exception is thrown
    // with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The block ends in a return, so the code after it is reached only through a break.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both emailEditText and emailInformer are absent, emailEditText is named, because it is
      // checked first.
      id = ResourceIds.dateOfBirthdayEditText;
      // A view that has the right id but a different class fails this cast with ClassCastException
      // instead of producing the missing-view message.
      TextInputEditText dateOfBirthdayEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (dateOfBirthdayEditText == null) {
        break missingId;
      }

      id = ResourceIds.dateOfBirthdayInputLayout;
      AppTextInputLayout dateOfBirthdayInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (dateOfBirthdayInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.distributionContainer;
      CheckBoxContainer distributionContainer = (CheckBoxContainer) ViewBindings.findChildViewById(id, rootView);
      if (distributionContainer == null) {
        break missingId;
      }

      id = ResourceIds.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (emailEditText == null) {
        break missingId;
      }

      id = ResourceIds.emailInformer;
      MaterialTextView emailInformer = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (emailInformer == null) {
        break missingId;
      }

      id = ResourceIds.emailInputLayout;
      AppTextInputLayout emailInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstNameEditText;
      TextInputEditText firstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = ResourceIds.firstNameInputLayout;
      AppTextInputLayout firstNameInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.lastNameEditText;
      TextInputEditText lastNameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = ResourceIds.lastNameInputLayout;
      AppTextInputLayout lastNameInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.patronymicEditText;
      TextInputEditText patronymicEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (patronymicEditText == null) {
        break missingId;
      }

      id = ResourceIds.patronymicInputLayout;
      AppTextInputLayout patronymicInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (patronymicInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      PrimaryLoadingButton submitButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.updateProfileDataInformer;
      MaterialTextView updateProfileDataInformer = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (updateProfileDataInformer == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups have passed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentRegisterUserBinding((LinearLayout) rootView, dateOfBirthdayEditText,
          dateOfBirthdayInputLayout, distributionContainer, emailEditText, emailInformer,
          emailInputLayout, firstNameEditText, firstNameInputLayout, lastNameEditText,
          lastNameInputLayout, patronymicEditText, patronymicInputLayout, submitButton,
          updateProfileDataInformer);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
