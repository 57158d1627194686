/*
 * Binds the promo code sharing form to typed fields: the name, surname, phone and birthday inputs,
 * the documents checkbox, the incognito switch, the send button, and the loading and calendar
 * views. Either inflate method inflates the layout and passes its root to bind. bind checks each
 * required id in a fixed order. The first absent id ends the lookup with a NullPointerException
 * naming it, and only a full pass builds the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView;

/**
 * All references are final and set once; the binding holds views only and keeps no form state such
 * as entered text or the checkbox value, which stay in the views.
 */
public final class PromocodeSharingFormBinding implements ViewBinding {
  /**
   * The birthday input is kept as three views: the edit text, its TextInputLayout wrapper and a
   * separate title text. Name and surname repeat that pattern, and phone keeps its edit text and
   * wrapper.
   */
  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayTextInputLayout;

  @NonNull
  public final TextView birthdayTitleText;

  /**
   * Filled from the view under the calendarLayout id, whose name differs from this field's.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * The description text and its container checkAllFieldsLayout are separate references, so each
   * can be changed on its own.
   */
  @NonNull
  public final MaterialTextView checkAllFieldsDescriptionText;

  @NonNull
  public final ConstraintLayout checkAllFieldsLayout;

  @NonNull
  public final ConstraintLayout docContainer;

  /**
   * Kept next to docContainer and docsText as three separate references; reading or setting its
   * checked state goes through this field.
   */
  @NonNull
  public final CheckBox docsCheckbox;

  @NonNull
  public final MaterialTextView docsText;

  /**
   * The incognito image, its text and the switch are each bound on their own, so one can be
   * changed without looking up the others.
   */
  @NonNull
  public final ImageView incognitoInformer;

  @NonNull
  public final MaterialTextView incognitoInformerText;

  /**
   * The view under the incognitoSwitch id must be a SwitchMaterial or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final SwitchMaterial incognitoSwitch;

  @NonNull
  public final MaterialTextView infoSharingBanner;

  /**
   * The view under the loadingView id is cast to LoadingView in bind, so another class there fails
   * with ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Name input edit text; its wrapper nameTextInputLayout and title nameTitleText are separate
   * fields.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextView nameTitleText;

  /**
   * Phone input edit text; unlike the other inputs, no title text is kept for it.
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * Typed as MaterialButton, so the button API of the material components library is available
   * without a cast.
   */
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextInputLayout;

  @NonNull
  public final TextView surnameTitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it as a
   * plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PromocodeSharingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthdayEditText,
      @NonNull TextInputLayout birthdayTextInputLayout, @NonNull TextView birthdayTitleText,
      @NonNull CalendarView calendarView,
      @NonNull MaterialTextView checkAllFieldsDescriptionText,
      @NonNull ConstraintLayout checkAllFieldsLayout, @NonNull ConstraintLayout docContainer,
      @NonNull CheckBox docsCheckbox, @NonNull MaterialTextView docsText,
      @NonNull ImageView incognitoInformer, @NonNull MaterialTextView incognitoInformerText,
      @NonNull SwitchMaterial incognitoSwitch,
      @NonNull MaterialTextView infoSharingBanner, @NonNull LoadingView loadingView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextView nameTitleText, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull MaterialButton sendButton,
      @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameTextInputLayout, @NonNull TextView surnameTitleText,
      @NonNull MaterialToolbar toolbar) {
    // Several TextInputEditText and TextInputLayout parameters sit next to each other, so swapped
    // arguments still compile; direct callers must keep this exact order. Nothing here checks for
    // null.
    this.rootView = rootView;
    this.birthdayEditText = birthdayEditText;
    this.birthdayTextInputLayout = birthdayTextInputLayout;
    this.birthdayTitleText = birthdayTitleText;
    this.calendarView = calendarView;
    this.checkAllFieldsDescriptionText = checkAllFieldsDescriptionText;
    this.checkAllFieldsLayout = checkAllFieldsLayout;
    this.docContainer = docContainer;
    this.docsCheckbox = docsCheckbox;
    this.docsText = docsText;
    this.incognitoInformer = incognitoInformer;
    this.incognitoInformerText = incognitoInformerText;
    this.incognitoSwitch = incognitoSwitch;
    this.infoSharingBanner = infoSharingBanner;
    this.loadingView = loadingView;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nameTitleText = nameTitleText;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.sendButton = sendButton;
    this.surnameEditText = surnameEditText;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.surnameTitleText = surnameTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeSharingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeSharingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach; attaching, if asked for, happens by hand just
    // below.
    View root = inflater.inflate(LayoutIds.fragment_membership_promocode_sharing_form, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // Binding follows attaching, so on a missing id the root already sits in parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static PromocodeSharingFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id at that view's id. If birthdayEditText and toolbar
    // are both absent, the first check breaks, so only the birthdayEditText id is reported and the
    // toolbar is never looked up.
    missingId: {
      id = ViewIds.birthdayEditText;
      TextInputEditText birthdayEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = ViewIds.birthdayTextInputLayout;
      TextInputLayout birthdayTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (birthdayTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.birthdayTitleText;
      TextView birthdayTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (birthdayTitleText == null) {
        break missingId;
      }

      id = ViewIds.calendarLayout;
      // The view under calendarLayout is cast to CalendarView; a view of another class there
      // raises ClassCastException here rather than the missing-view message.
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.checkAllFieldsDescriptionText;
      MaterialTextView checkAllFieldsDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (checkAllFieldsDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.checkAllFieldsImage;
      ImageView checkAllFieldsImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (checkAllFieldsImage == null) {
        break missingId;
      }

      id = ViewIds.checkAllFieldsLayout;
      ConstraintLayout checkAllFieldsLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (checkAllFieldsLayout == null) {
        break missingId;
      }

      id = ViewIds.docContainer;
      ConstraintLayout docContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (docContainer == null) {
        break missingId;
      }

      id = ViewIds.docsCheckbox;
      CheckBox docsCheckbox = (CheckBox) ViewBindings.findChildViewById(id, rootView);
      if (docsCheckbox == null) {
        break missingId;
      }

      id = ViewIds.docsText;
      MaterialTextView docsText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (docsText == null) {
        break missingId;
      }

      id = ViewIds.incognitoInformer;
      ImageView incognitoInformer = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (incognitoInformer == null) {
        break missingId;
      }

      id = ViewIds.incognitoInformerText;
      MaterialTextView incognitoInformerText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (incognitoInformerText == null) {
        break missingId;
      }

      id = ViewIds.incognitoSwitch;
      SwitchMaterial incognitoSwitch = (SwitchMaterial) ViewBindings.findChildViewById(id, rootView);
      if (incognitoSwitch == null) {
        break missingId;
      }

      id = ViewIds.infoSharingBanner;
      MaterialTextView infoSharingBanner = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (infoSharingBanner == null) {
        break missingId;
      }

      id = ViewIds.inputsContainer;
      ConstraintLayout inputsContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (inputsContainer == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // Setting id before each call is what makes the error name match the view that was not
      // found; a new lookup added without it would report the previous id.
      id = ViewIds.nameEditText;
      TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (nameEditText == null) {
        break missingId;
      }

      id = ViewIds.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.nameTitleText;
      TextView nameTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (nameTitleText == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.phoneEditText;
      TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = ViewIds.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneTitleText;
      TextView phoneTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (phoneTitleText == null) {
        break missingId;
      }

      id = ViewIds.privacyText;
      MaterialTextView privacyText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (privacyText == null) {
        break missingId;
      }

      // The send button is resolved late in the order, so an earlier missing id is reported even
      // if this one is also absent.
      id = ViewIds.sendButton;
      MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.sendButtonContainer;
      FrameLayout sendButtonContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = ViewIds.surnameEditText;
      TextInputEditText surnameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (surnameEditText == null) {
        break missingId;
      }

      id = ViewIds.surnameTextInputLayout;
      TextInputLayout surnameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (surnameTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.surnameTitleText;
      TextView surnameTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (surnameTitleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. The constructor takes its arguments in
      // field order, which differs from the lookup order above.
      return new PromocodeSharingFormBinding((ConstraintLayout) rootView, birthdayEditText,
          birthdayTextInputLayout, birthdayTitleText, calendarView, checkAllFieldsDescriptionText,
          checkAllFieldsLayout, docContainer, docsCheckbox, docsText, incognitoInformer,
          incognitoInformerText, incognitoSwitch, infoSharingBanner, loadingView, nameEditText,
          nameTextInputLayout, nameTitleText, phoneEditText, phoneTextInputLayout, sendButton,
          surnameEditText, surnameTextInputLayout, surnameTitleText, toolbar);
    }
    // Only a break reaches this line; getResourceName converts id into its full resource name, and
    // an id these resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
