/*
 * Binds the personal booking screen to typed fields, among them the toolbar close icon, the list,
 * the cancel and confirm buttons, the hint area, the error view, the loading overlay and the reset
 * text. inflate creates the view tree from the layout and calls bind. bind resolves every required
 * child by id in a fixed order and constructs the binding from the found views. If any lookup
 * fails, bind throws with that id's resource name instead of returning a partly filled object.
 * Every field is final and assigned once, so one binding belongs to exactly one inflated tree.
 */
package app.databinding;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;
import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

/**
 * A view binding for view 'fragment_personal_booking.xml'.
 */
public final class FragmentPersonalBookingBinding implements ViewBinding {
  /**
   * The screen's top-level view, cast from the View given to bind; getRoot returns it for
   * attaching the fragment's content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final PrimaryLoadingButton confirmButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialTextView resetText;

  public FragmentPersonalBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeIcon,
      @NonNull PrimaryLoadingButton confirmButton, @NonNull ErrorView errorView,
      @NonNull FrameLayout hintLayout, @NonNull MaterialTextView hintTextView,
      @NonNull RecyclerView listView, @NonNull FrameLayout loadingView,
      @NonNull MaterialTextView resetText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.errorView = errorView;
    this.hintLayout = hintLayout;
    this.hintTextView = hintTextView;
    this.listView = listView;
    this.loadingView = loadingView;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Twelve lookups run in sequence before anything is constructed. A failure at any step, for
   * example at the toolbar, the last step, means all earlier lookups were wasted but nothing is
   * half-built. The root must be a ConstraintLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPersonalBookingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and then tests for null; breaking out leaves id on the failing
    // lookup so the message below names it.
    missingId: {
      id = ViewIds.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      PrimaryLoadingButton confirmButton = ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.hint_layout;
      FrameLayout hintLayout = ViewBindings.findChildViewById(id, rootView);
      if (hintLayout == null) {
        break missingId;
      }

      id = ViewIds.hint_text_view;
      MaterialTextView hintTextView = ViewBindings.findChildViewById(id, rootView);
      if (hintTextView == null) {
        break missingId;
      }

      id = ViewIds.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, and must match the layout exactly
      // or the lookup returns null and bind throws.
      id = ViewIds.progressBar;
      WorldClassProgressView progressBar = ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.resetText;
      MaterialTextView resetText = ViewBindings.findChildViewById(id, rootView);
      if (resetText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the found views in the order of its parameter list; swapping two
      // arguments of the same type, such as the hint layout and the loading view, would compile
      // but wire the wrong views.
      return new FragmentPersonalBookingBinding((ConstraintLayout) rootView, cancelButton,
          closeIcon, confirmButton, errorView, hintLayout, hintTextView, listView, loadingView,
          resetText);
    }
    // Reached only through a break; getResourceName gives the readable name placed after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPersonalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs,
    // while still letting parent shape its layout params.
    View root = inflater.inflate(LayoutIds.fragment_personal_booking, parent, false);
    // Manual attachment means a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
