/*
 * Gives typed access to the basic data profile layout, whose root is a LinearLayout. It holds
 * sixteen child views: input layouts, titles, dividers, a constraint barrier, a toolbar and an
 * avatar. Both inflate overloads lead to bind, which resolves every child by resource id in a
 * fixed order and passes them all to the private constructor. If any child is missing, no binding
 * is made; bind throws a NullPointerException carrying the resource name of the first view it
 * failed to find.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.presentation.common.customview.input.AppTextInputLayout;

public final class FragmentBasicDataBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the neighbouring bindings; bind casts the
   * given root to this type.
   */
  private final LinearLayout rootView;

  public final AppTextInputLayout birthdayInputLayout;

  public final TextView contactsTitleText;

  public final MaterialTextView deleteProfileText;

  /**
   * Typed as plain View, as is greySeperatorLine, so bind places no widget type requirement on
   * either element.
   */
  public final View dividerView;

  public final AppTextInputLayout emailInputLayout;

  public final AppTextInputLayout firstNameInputLayout;

  public final AppTextInputLayout genderInputLayout;

  public final View greySeperatorLine;

  public final AppTextInputLayout lastNameInputLayout;

  public final LoadingView loadingView;

  public final AppTextInputLayout middleNameInputLayout;

  /**
   * A ConstraintLayout Barrier is a View itself, so it is found by id like the visible children
   * and must be present for bind to succeed.
   */
  public final Barrier nameTextBarrier;

  public final TextView personalDataTitleText;

  public final AppTextInputLayout phoneInputLayout;

  public final MaterialToolbar toolbar;

  public final ImageView userAvatar;

  /**
   * Called only from bind with sixteen non-null views, in the same order as the fields are
   * declared.
   */
  private FragmentBasicDataBinding(LinearLayout rootView,
      AppTextInputLayout birthdayInputLayout, TextView contactsTitleText,
      MaterialTextView deleteProfileText, View dividerView,
      AppTextInputLayout emailInputLayout,
      AppTextInputLayout firstNameInputLayout,
      AppTextInputLayout genderInputLayout, View greySeperatorLine,
      AppTextInputLayout lastNameInputLayout, LoadingView loadingView,
      AppTextInputLayout middleNameInputLayout, Barrier nameTextBarrier,
      TextView personalDataTitleText, AppTextInputLayout phoneInputLayout,
      MaterialToolbar toolbar, ImageView userAvatar) {
    this.rootView = rootView;
    this.birthdayInputLayout = birthdayInputLayout;
    this.contactsTitleText = contactsTitleText;
    this.deleteProfileText = deleteProfileText;
    this.dividerView = dividerView;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.genderInputLayout = genderInputLayout;
    this.greySeperatorLine = greySeperatorLine;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loadingView = loadingView;
    this.middleNameInputLayout = middleNameInputLayout;
    this.nameTextBarrier = nameTextBarrier;
    this.personalDataTitleText = personalDataTitleText;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBasicDataBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  public static FragmentBasicDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the inflater returns this
    // layout's LinearLayout root, which is what bind expects.
    View root = inflater.inflate(LayoutIds.fragment_basic_data, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBasicDataBinding bind(View rootView) {
    int id;
    // Every lookup below breaks out of this block on a null result. The block's only other exit is
    // the return, so the code after it runs only on a miss.
    missingId: {
      // The sequence fixes which view is named when more than one is absent. For example, with
      // both emailInputLayout and userAvatar missing, the message names emailInputLayout.
      id = ResourceIds.birthdayInputLayout;
      AppTextInputLayout birthdayInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.contactsTitleText;
      TextView contactsTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (contactsTitleText == null) {
        break missingId;
      }

      id = ResourceIds.deleteProfileText;
      MaterialTextView deleteProfileText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (deleteProfileText == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // Returned without a cast because the field is a plain View.
      View dividerView = ViewBindings.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.emailInputLayout;
      AppTextInputLayout emailInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstNameInputLayout;
      AppTextInputLayout firstNameInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.genderInputLayout;
      AppTextInputLayout genderInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.greySeperatorLine;
      View greySeperatorLine = ViewBindings.findChildViewById(id, rootView);
      if (greySeperatorLine == null) {
        break missingId;
      }

      id = ResourceIds.lastNameInputLayout;
      AppTextInputLayout lastNameInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.middleNameInputLayout;
      AppTextInputLayout middleNameInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (middleNameInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.nameTextBarrier;
      // Cast to Barrier; an element with this id that is not a Barrier fails with
      // ClassCastException, not the missing-view message.
      Barrier nameTextBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (nameTextBarrier == null) {
        break missingId;
      }

      id = ResourceIds.personalDataTitleText;
      TextView personalDataTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (personalDataTitleText == null) {
        break missingId;
      }

      id = ResourceIds.phoneInputLayout;
      AppTextInputLayout phoneInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.userAvatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (userAvatar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all sixteen lookups, so a wrong
      // root type surfaces after the children were found.
      return new FragmentBasicDataBinding((LinearLayout) rootView, birthdayInputLayout,
          contactsTitleText, deleteProfileText, dividerView, emailInputLayout, firstNameInputLayout,
          genderInputLayout, greySeperatorLine, lastNameInputLayout, loadingView, middleNameInputLayout,
          nameTextBarrier, personalDataTitleText, phoneInputLayout, toolbar, userAvatar);
    }
    // id was last set to the failing lookup's resource. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
