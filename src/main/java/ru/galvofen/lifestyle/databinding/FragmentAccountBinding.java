/*
 * Gives typed access to the views of the account screen layout. Either inflate overload inflates
 * LayoutIds.fragment_account and hands the root to bind. bind looks up thirteen child views by id
 * in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. A binding holds only final references, so it
 * stays tied to the single view tree it was created from.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Every looked-up child is a public final field that callers read directly; only the root is
 * private and reached through getRoot.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accountEditText;

  @NonNull
  public final TextInputLayout accountTextLayout;

  @NonNull
  public final ImageView accountTextLayoutEndIcon;

  @NonNull
  public final MaterialTextView clubDescriptionText;

  @NonNull
  public final MaterialTextView clubNameText;

  @NonNull
  public final MaterialTextView currentAccountText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialTextView payFromAccountInformer;

  @NonNull
  public final ConstraintLayout selectClubLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView wclImg;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there; the constructor only copies references.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountEditText, @NonNull TextInputLayout accountTextLayout,
      @NonNull ImageView accountTextLayoutEndIcon, @NonNull MaterialTextView clubDescriptionText,
      @NonNull MaterialTextView clubNameText, @NonNull MaterialTextView currentAccountText,
      @NonNull MaterialTextView hintText, @NonNull LoadingView loadingView,
      @NonNull MaterialButton payButton, @NonNull MaterialTextView payFromAccountInformer,
      @NonNull ConstraintLayout selectClubLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView wclImg) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.accountTextLayout = accountTextLayout;
    this.accountTextLayoutEndIcon = accountTextLayoutEndIcon;
    this.clubDescriptionText = clubDescriptionText;
    this.clubNameText = clubNameText;
    this.currentAccountText = currentAccountText;
    this.hintText = hintText;
    this.loadingView = loadingView;
    this.payButton = payButton;
    this.payFromAccountInformer = payFromAccountInformer;
    this.selectClubLayout = selectClubLayout;
    this.toolbar = toolbar;
    this.wclImg = wclImg;
  }

  /**
   * Returns the same root on every call, narrowed from View to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for root, while false keeps root unattached
    // until the step below.
    View root = inflater.inflate(LayoutIds.fragment_account, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so only a run in which all thirteen lookups succeed reaches the return. The
    // lookup order decides which view is reported when several are missing: with hintText and
    // toolbar both absent, hintText is named.
    missingId: {
      id = ResourceIds.accountEditText;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of the missing-view error.
      TextInputEditText accountEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (accountEditText == null) {
        break missingId;
      }

      id = ResourceIds.accountTextLayout;
      TextInputLayout accountTextLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (accountTextLayout == null) {
        break missingId;
      }

      id = ResourceIds.accountTextLayoutEndIcon;
      ImageView accountTextLayoutEndIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (accountTextLayoutEndIcon == null) {
        break missingId;
      }

      id = ResourceIds.clubDescriptionText;
      MaterialTextView clubDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.clubNameText;
      MaterialTextView clubNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (clubNameText == null) {
        break missingId;
      }

      id = ResourceIds.currentAccountText;
      MaterialTextView currentAccountText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (currentAccountText == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      MaterialTextView hintText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.payButton;
      MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (payButton == null) {
        break missingId;
      }

      id = ResourceIds.payFromAccountInformer;
      MaterialTextView payFromAccountInformer = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (payFromAccountInformer == null) {
        break missingId;
      }

      id = ResourceIds.selectClubLayout;
      ConstraintLayout selectClubLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (selectClubLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.wclImg;
      ImageView wclImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (wclImg == null) {
        break missingId;
      }

      // The root is cast, not looked up: a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException even after all child lookups passed.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountEditText,
          accountTextLayout, accountTextLayoutEndIcon, clubDescriptionText, clubNameText,
          currentAccountText, hintText, loadingView, payButton, payFromAccountInformer,
          selectClubLayout, toolbar, wclImg);
    }
    // Converts the integer id held at the break into its full resource name, so the message shows
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
