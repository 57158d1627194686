/*
 * Binds the fragment_card_extension layout to a typed holder. Both inflate methods inflate that
 * layout, optionally attach it, and hand the root to bind. bind checks nineteen child IDs in a
 * fixed order and throws at the first absent one. On success it keeps the root and thirteen views,
 * while the rest only have to exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipInfoBlockView;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

/**
 * Fields are final and set once, so a binding always points at the views of the one inflation it
 * was built from. Inflating the layout again needs a new binding.
 */
public final class CardExtensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same view class as servicesBox; only the IDs used in bind tell the two apart.
   */
  @NonNull
  public final MembershipInfoBlockView clubsBox;

  @NonNull
  public final MaterialTextView discountMessage;

  @NonNull
  public final MaterialTextView freezingTime;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialTextView membershipName;

  @NonNull
  public final PrimaryLoadingButton payRenew;

  @NonNull
  public final MembershipInfoBlockView servicesBox;

  @NonNull
  public final MaterialTextView shareLink;

  @NonNull
  public final ImageView shareLinkArrow;

  /**
   * Filled from the view with ID sv, so the field name and the layout ID differ.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from the view with ID tvCardOldPrice.
   */
  @NonNull
  public final MaterialTextView oldPriceText;

  /**
   * Filled from the view with ID tvCardPrice.
   */
  @NonNull
  public final MaterialTextView priceText;

  public CardExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MembershipInfoBlockView clubsBox, @NonNull MaterialTextView discountMessage,
      @NonNull MaterialTextView freezingTime, @NonNull LoadingView loadingView,
      @NonNull MaterialTextView membershipName, @NonNull PrimaryLoadingButton payRenew,
      @NonNull MembershipInfoBlockView servicesBox, @NonNull MaterialTextView shareLink,
      @NonNull ImageView shareLinkArrow, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView oldPriceText,
      @NonNull MaterialTextView priceText) {
    this.rootView = rootView;
    this.clubsBox = clubsBox;
    this.discountMessage = discountMessage;
    this.freezingTime = freezingTime;
    this.loadingView = loadingView;
    this.membershipName = membershipName;
    this.payRenew = payRenew;
    this.servicesBox = servicesBox;
    this.shareLink = shareLink;
    this.shareLinkArrow = shareLinkArrow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_card_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardExtensionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw.
    // Check order decides which ID is reported: with actionBox and toolbar both absent, the
    // message names actionBox.
    missingId: {
      // Checked only; no field keeps this view.
      id = ViewIds.actionBox;
      LinearLayout actionBox = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (actionBox == null) {
        break missingId;
      }

      id = ViewIds.clubsBox;
      MembershipInfoBlockView clubsBox = (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
      if (clubsBox == null) {
        break missingId;
      }

      // Checked only, as are disclaimer, freezingBox, freezingTitle and whiteGradient further
      // down; none of them reach the constructor.
      id = ViewIds.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.disclaimer;
      LinearLayout disclaimer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (disclaimer == null) {
        break missingId;
      }

      id = ViewIds.discountMessage;
      MaterialTextView discountMessage = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (discountMessage == null) {
        break missingId;
      }

      id = ViewIds.freezingBox;
      ConstraintLayout freezingBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (freezingBox == null) {
        break missingId;
      }

      id = ViewIds.freezingTime;
      MaterialTextView freezingTime = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (freezingTime == null) {
        break missingId;
      }

      id = ViewIds.freezingTitle;
      MaterialTextView freezingTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (freezingTitle == null) {
        break missingId;
      }

      // Looked up under loadingView, a different ID constant from the loading_view used by the
      // signing form binding.
      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.membershipName;
      MaterialTextView membershipName = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (membershipName == null) {
        break missingId;
      }

      id = ViewIds.payRenew;
      PrimaryLoadingButton payRenew = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
      if (payRenew == null) {
        break missingId;
      }

      id = ViewIds.servicesBox;
      MembershipInfoBlockView servicesBox = (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
      if (servicesBox == null) {
        break missingId;
      }

      id = ViewIds.shareLink;
      MaterialTextView shareLink = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (shareLink == null) {
        break missingId;
      }

      id = ViewIds.shareLinkArrow;
      ImageView shareLinkArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (shareLinkArrow == null) {
        break missingId;
      }

      id = ViewIds.sv;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvCardOldPrice;
      MaterialTextView oldPriceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (oldPriceText == null) {
        break missingId;
      }

      id = ViewIds.tvCardPrice;
      MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.whiteGradient;
      // There is no cast here, so a view of any class with this ID passes the check.
      View whiteGradient = ViewBindings.findChildViewById(id, rootView);
      if (whiteGradient == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six of them are MaterialTextView, so
      // swapping two of those still compiles but fills the wrong fields.
      return new CardExtensionBinding((ConstraintLayout) rootView, clubsBox, discountMessage,
          freezingTime, loadingView, membershipName, payRenew, servicesBox, shareLink, shareLinkArrow,
          scrollView, toolbar, oldPriceText, priceText);
    }
    // The cast at the return assumes a ConstraintLayout root. Here id holds the first ID found
    // missing, and getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
