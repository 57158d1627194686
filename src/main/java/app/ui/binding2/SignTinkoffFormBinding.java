/*
 * Binds a bottom-sheet signing form layout whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes the root to bind, which checks fifteen
 * child IDs in a fixed order and throws at the first absent one. On success it keeps the root and
 * twelve views: the content area, an error panel with a retry button, loading indicators and the
 * next button. The form icon, card description and card layout views must exist but get no field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

/**
 * Fields are final and set once, so the binding reflects the single inflation it was built from.
 */
public final class SignTinkoffFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as MaterialTextView, which is not a CompoundButton, so the view has no checked state of
   * its own; only TextView methods are available through this field.
   */
  @NonNull
  public final MaterialTextView confirmCheckbox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * A plain View, looked up without a cast, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View loadingContentOverlay;

  /**
   * Filled from ID loading_view, a different ID constant from the loadingView used by the other
   * bindings here.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PrimaryLoadingButton nextButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialTextView tinkoffCardTitle;

  @NonNull
  public final MaterialTextView tinkoffDocumentTitle;

  public SignTinkoffFormBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView confirmCheckbox, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView errorImage, @NonNull TextView errorMessageText,
      @NonNull TextView errorTitleText, @NonNull ConstraintLayout errorView,
      @NonNull View loadingContentOverlay, @NonNull LoadingView loadingView,
      @NonNull PrimaryLoadingButton nextButton, @NonNull MaterialButton retryButton,
      @NonNull MaterialTextView tinkoffCardTitle, @NonNull MaterialTextView tinkoffDocumentTitle) {
    this.rootView = rootView;
    this.confirmCheckbox = confirmCheckbox;
    this.contentLayout = contentLayout;
    this.errorImage = errorImage;
    this.errorMessageText = errorMessageText;
    this.errorTitleText = errorTitleText;
    this.errorView = errorView;
    this.loadingContentOverlay = loadingContentOverlay;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.tinkoffCardTitle = tinkoffCardTitle;
    this.tinkoffDocumentTitle = tinkoffDocumentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTinkoffFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTinkoffFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.bottom_sheet_sign_tinkoff_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTinkoffFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets a failed lookup skip the return and reach the throw. Order decides
    // the reported ID: with confirm_checkbox and next_button both absent, the message names
    // confirm_checkbox.
    missingId: {
      id = ViewIds.confirm_checkbox;
      MaterialTextView confirmCheckbox = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (confirmCheckbox == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      // The ID error_img feeds the field errorImage. IDs and field names differ in several places,
      // so bind is where to check which ID fills which field.
      id = ViewIds.error_img;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.error_message_text;
      TextView errorMessageText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (errorMessageText == null) {
        break missingId;
      }

      id = ViewIds.error_title_text;
      TextView errorTitleText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (errorTitleText == null) {
        break missingId;
      }

      id = ViewIds.error_view;
      ConstraintLayout errorView = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      // Checked only; no field keeps this view, and the same holds for the card description and
      // card layout views below.
      id = ViewIds.icon_tinkoff_form;
      ImageView iconTinkoffForm = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (iconTinkoffForm == null) {
        break missingId;
      }

      id = ViewIds.loading_content_overlay;
      View loadingContentOverlay = ViewBindings.findChildViewById(id, rootView);
      if (loadingContentOverlay == null) {
        break missingId;
      }

      id = ViewIds.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.next_button;
      PrimaryLoadingButton nextButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      // retryButton is the one camelCase ID among these snake_case ones.
      id = ViewIds.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.tinkoff_card_description;
      MaterialTextView tinkoffCardDescription = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tinkoffCardDescription == null) {
        break missingId;
      }

      id = ViewIds.tinkoff_card_layout;
      ConstraintLayout tinkoffCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (tinkoffCardLayout == null) {
        break missingId;
      }

      id = ViewIds.tinkoff_card_title;
      MaterialTextView tinkoffCardTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tinkoffCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tinkoff_document_title;
      MaterialTextView tinkoffDocumentTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tinkoffDocumentTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout means a layout whose root is another class throws
      // ClassCastException. Arguments follow the constructor order, and same-typed neighbours such
      // as errorMessageText and errorTitleText would compile if swapped but fill the wrong fields.
      return new SignTinkoffFormBinding((FrameLayout) rootView, confirmCheckbox, contentLayout,
          errorImage, errorMessageText, errorTitleText, errorView, loadingContentOverlay,
          loadingView, nextButton, retryButton, tinkoffCardTitle, tinkoffDocumentTitle);
    }
    // id is the ID whose lookup returned null; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
