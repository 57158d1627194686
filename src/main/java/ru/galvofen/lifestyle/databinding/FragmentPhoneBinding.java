/*
 * Gives typed access to the twelve child views of the phone layout under a ConstraintLayout root:
 * text views, a nested ConstraintLayout, a checkbox, a button, an input layout with its edit text,
 * a LoadingView and a toolbar. inflate produces an unattached tree, optionally adds it to the
 * given parent, and calls bind. bind checks the ids one by one and stops at the first one missing.
 * Only a complete set of views produces an instance, so code reading any field can rely on it
 * being present.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * A nested ConstraintLayout, distinct from rootView; both are cast to the same type, but only
   * rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout docContainer;

  @NonNull
  public final CheckBox docsCheckbox;

  @NonNull
  public final MaterialTextView docsText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialTextView phoneCodeText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialTextView privacyText;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes thirteen parameters in field order, and bind must pass them in that same order. Five of
   * them share the type MaterialTextView, so a swap would still compile but would assign the wrong
   * views.
   */
  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionText, @NonNull ConstraintLayout docContainer,
      @NonNull CheckBox docsCheckbox, @NonNull MaterialTextView docsText,
      @NonNull MaterialButton nextButton, @NonNull MaterialTextView phoneCodeText,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull MaterialTextView privacyText, @NonNull LoadingView progressBar,
      @NonNull MaterialTextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.docContainer = docContainer;
    this.docsCheckbox = docsCheckbox;
    this.docsText = docsText;
    this.nextButton = nextButton;
    this.phoneCodeText = phoneCodeText;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.privacyText = privacyText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is the layout's top view. Had the inflater
    // been told to attach, it would return the parent instead, and bind would then search from and
    // cast the parent.
    View root = inflater.inflate(LayoutIds.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The twelve lookups run in field order, which is alphabetical here. id is reassigned before
      // each one so that a break always carries the id of the view just searched.
      id = ResourceIds.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.docContainer;
      ConstraintLayout docContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (docContainer == null) {
        break missingId;
      }

      id = ResourceIds.docsCheckbox;
      CheckBox docsCheckbox = (CheckBox) ViewBindings.findChildViewById(id, rootView);
      if (docsCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.docsText;
      MaterialTextView docsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (docsText == null) {
        break missingId;
      }

      id = ResourceIds.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.phoneCodeText;
      MaterialTextView phoneCodeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = ResourceIds.phoneEditText;
      // phoneEditText and phoneInputLayout are looked up separately by id, and nothing here checks
      // that the edit text sits inside the input layout.
      TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = ResourceIds.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.privacyText;
      MaterialTextView privacyText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (privacyText == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      // The cast assumes the view under this id is a LoadingView; a view of another type there
      // throws ClassCastException rather than the missing-view exception.
      LoadingView progressBar = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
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

      // Reaching this return means all twelve lookups returned non-null views.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, descriptionText, docContainer,
          docsCheckbox, docsText, nextButton, phoneCodeText, phoneEditText, phoneInputLayout,
          privacyText, progressBar, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no try block in callers of bind or inflate. For
    // example, a layout without the toolbar ends here with a message naming the toolbar id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
