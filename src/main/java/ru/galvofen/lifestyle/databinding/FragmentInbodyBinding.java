/*
 * Holds typed references to the fourteen child views of the fragment_inbody layout plus its root,
 * so callers do not look views up by ID again. Both inflate overloads inflate that layout and pass
 * its root to bind. bind resolves each child by resource ID, casts it to the field's type, and
 * only then calls the private constructor with all of them. One absent child ends bind with a
 * NullPointerException naming that resource, so a binding either has every field set or is never
 * created.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.EmptyHistoryView;
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.InBodyChipsView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentInbodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyHistoryView emptyHistoryView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialButton generateQrCodeButton;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final MaterialButton howItWorksButton;

  @NonNull
  public final InBodyChipsView inBodyChipsView;

  @NonNull
  public final RecyclerView inBodyHistoryRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout newTestLayout;

  @NonNull
  public final MaterialTextView qrCodeDescriptionText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final MaterialTextView qrCodeNumberText;

  @NonNull
  public final Button retryHistoryButton;

  @NonNull
  public final ConstraintLayout retryHistoryLayout;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to build
   * an instance.
   */
  private FragmentInbodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyHistoryView emptyHistoryView, @NonNull ErrorView errorView,
      @NonNull MaterialButton generateQrCodeButton, @NonNull ConstraintLayout historyLayout,
      @NonNull MaterialButton howItWorksButton, @NonNull InBodyChipsView inBodyChipsView,
      @NonNull RecyclerView inBodyHistoryRecyclerView, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout newTestLayout, @NonNull MaterialTextView qrCodeDescriptionText,
      @NonNull ImageView qrCodeImage, @NonNull MaterialTextView qrCodeNumberText,
      @NonNull Button retryHistoryButton, @NonNull ConstraintLayout retryHistoryLayout) {
    this.rootView = rootView;
    this.emptyHistoryView = emptyHistoryView;
    this.errorView = errorView;
    this.generateQrCodeButton = generateQrCodeButton;
    this.historyLayout = historyLayout;
    this.howItWorksButton = howItWorksButton;
    this.inBodyChipsView = inBodyChipsView;
    this.inBodyHistoryRecyclerView = inBodyHistoryRecyclerView;
    this.loadingView = loadingView;
    this.newTestLayout = newTestLayout;
    this.qrCodeDescriptionText = qrCodeDescriptionText;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeNumberText = qrCodeNumberText;
    this.retryHistoryButton = retryHistoryButton;
    this.retryHistoryLayout = retryHistoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent only supplies
    // layout params, and inflate returns the layout's own root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(LayoutIds.fragment_inbody, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every null check jumps out of this labeled block to the single error path after it. The
    // block can only end by such a break or by its final return.
    missingId: {
      id = ResourceIds.emptyHistoryView;
      // Each cast assumes the view with this ID has the field's type. A view of another type
      // throws ClassCastException here instead of the missing-view error.
      EmptyHistoryView emptyHistoryView = (EmptyHistoryView) ViewBindings.findChildViewById(id, rootView);
      if (emptyHistoryView == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.generateQrCodeButton;
      MaterialButton generateQrCodeButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (generateQrCodeButton == null) {
        break missingId;
      }

      id = ResourceIds.historyLayout;
      ConstraintLayout historyLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (historyLayout == null) {
        break missingId;
      }

      id = ResourceIds.howItWorksButton;
      MaterialButton howItWorksButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (howItWorksButton == null) {
        break missingId;
      }

      id = ResourceIds.inBodyChipsView;
      InBodyChipsView inBodyChipsView = (InBodyChipsView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyChipsView == null) {
        break missingId;
      }

      id = ResourceIds.inBodyHistoryRecyclerView;
      RecyclerView inBodyHistoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (inBodyHistoryRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.newTestLayout;
      ConstraintLayout newTestLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (newTestLayout == null) {
        break missingId;
      }

      id = ResourceIds.qrCodeDescriptionText;
      MaterialTextView qrCodeDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (qrCodeDescriptionText == null) {
        break missingId;
      }

      id = ResourceIds.qrCodeImage;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = ResourceIds.qrCodeNumberText;
      MaterialTextView qrCodeNumberText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (qrCodeNumberText == null) {
        break missingId;
      }

      id = ResourceIds.retryHistoryButton;
      Button retryHistoryButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (retryHistoryButton == null) {
        break missingId;
      }

      id = ResourceIds.retryHistoryLayout;
      ConstraintLayout retryHistoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (retryHistoryLayout == null) {
        break missingId;
      }

      // rootView is cast only after all fourteen children were found. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing view.
      return new FragmentInbodyBinding((ConstraintLayout) rootView, emptyHistoryView, errorView,
          generateQrCodeButton, historyLayout, howItWorksButton, inBodyChipsView,
          inBodyHistoryRecyclerView, loadingView, newTestLayout, qrCodeDescriptionText, qrCodeImage,
          qrCodeNumberText, retryHistoryButton, retryHistoryLayout);
    }
    // Example: if emptyHistoryView and errorView resolve but generateQrCodeButton does not, id
    // holds ResourceIds.generateQrCodeButton here. The message then carries that resource's full
    // name in package:type/entry form, and the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
