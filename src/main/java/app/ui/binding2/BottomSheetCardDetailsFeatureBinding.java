/*
 * Wraps the card-details bottom-sheet layout, whose root is a NestedScrollView, in an object that
 * holds typed references to its child views and to three nested bindings. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent if asked, and pass the new root to
 * bind. bind looks up each required id in a fixed order and builds nested bindings for the
 * included sub-layouts. It throws NullPointerException naming the first id it cannot find. Callers
 * reach the views through the public final fields and reach the scroll root through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.CardDetailsStatusView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

/**
 * bind checks every looked-up view for null before it calls the constructor; the constructor
 * checks nothing.
 */
public final class BottomSheetCardDetailsFeatureBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind gets it by casting the view it was given.
   */
  public final NestedScrollView rootView;

  public final MaterialButton actionButton;

  /**
   * Shares its binding type with clubsLayout, so the two fields are separate instances, each built
   * from its own container view.
   */
  public final BonusesOrClubsBinding bonusesLayout;

  public final ImageView chatImageView;

  public final MaterialTextView clubDaysCounter;

  public final BonusesOrClubsBinding clubsLayout;

  public final MaterialTextView discountDescriptionText;

  public final MaterialTextView discountText;

  public final ImageView emailImageView;

  public final CardDetailsFreezingBinding freezingLayout;

  public final MaterialTextView fullDescriptionText;

  public final LoadingView loadingView;

  public final MaterialTextView membershipName;

  public final CardDetailsStatusView membershipStatusView;

  public final MaterialTextView offerButton;

  public final ImageView offerImage;

  public final ConstraintLayout offerLayout;

  /**
   * Nested binding built by OneMembershipClubBinding.bind from the view with the oneClubLayout id.
   */
  public final OneMembershipClubBinding oneClubLayout;

  public final ImageView phoneImageView;

  public BottomSheetCardDetailsFeatureBinding(NestedScrollView rootView,
      MaterialButton actionButton, BonusesOrClubsBinding bonusesLayout, ImageView chatImageView,
      MaterialTextView clubDaysCounter, BonusesOrClubsBinding clubsLayout,
      MaterialTextView discountDescriptionText, MaterialTextView discountText,
      ImageView emailImageView, CardDetailsFreezingBinding freezingLayout,
      MaterialTextView fullDescriptionText, LoadingView loadingView, MaterialTextView membershipName,
      CardDetailsStatusView membershipStatusView, MaterialTextView offerButton,
      ImageView offerImage, ConstraintLayout offerLayout, OneMembershipClubBinding oneClubLayout,
      ImageView phoneImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bonusesLayout = bonusesLayout;
    this.chatImageView = chatImageView;
    this.clubDaysCounter = clubDaysCounter;
    this.clubsLayout = clubsLayout;
    this.discountDescriptionText = discountDescriptionText;
    this.discountText = discountText;
    this.emailImageView = emailImageView;
    this.freezingLayout = freezingLayout;
    this.fullDescriptionText = fullDescriptionText;
    this.loadingView = loadingView;
    this.membershipName = membershipName;
    this.membershipStatusView = membershipStatusView;
    this.offerButton = offerButton;
    this.offerImage = offerImage;
    this.offerLayout = offerLayout;
    this.oneClubLayout = oneClubLayout;
    this.phoneImageView = phoneImageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching, so the root gets no layout
   * parameters from a parent and the caller must place it in a hierarchy.
   */
  public static BottomSheetCardDetailsFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCardDetailsFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned view is the layout root, not the parent; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_card_details_feature, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it and
    // would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required id is resolved against rootView, and the first null result breaks out of the
   * labeled block with id still set to that id. For example, if actionButton is found but the
   * bonusesLayout lookup returns null, id equals ViewIds.bonusesLayout when the block ends, and
   * that resource name appears in the message.
   */
  public static BottomSheetCardDetailsFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break always leaves it holding the id that was
      // being searched for.
      id = ViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.bonusesLayout;
      View _bonusesLayout = ViewBindings.findChildViewById(id, rootView);
      if (_bonusesLayout == null) {
        break missingId;
      }
      // The container found above is passed to the nested binding's bind, which builds from that
      // subtree rather than from rootView.
      BonusesOrClubsBinding bonusesLayout = BonusesOrClubsBinding.bind(_bonusesLayout);

      id = ViewIds.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(id, rootView);
      if (chatImageView == null) {
        break missingId;
      }

      // clubAndBonuses must exist for binding to succeed, but it is not passed to the constructor,
      // so the binding keeps no reference to it.
      id = ViewIds.clubAndBonuses;
      ConstraintLayout clubAndBonuses = ViewBindings.findChildViewById(id, rootView);
      if (clubAndBonuses == null) {
        break missingId;
      }

      id = ViewIds.clubDaysCounter;
      MaterialTextView clubDaysCounter = ViewBindings.findChildViewById(id, rootView);
      if (clubDaysCounter == null) {
        break missingId;
      }

      id = ViewIds.clubsLayout;
      View _clubsLayout = ViewBindings.findChildViewById(id, rootView);
      if (_clubsLayout == null) {
        break missingId;
      }
      // Same binding type as bonusesLayout but built from a different container, so each field
      // wraps its own subtree.
      BonusesOrClubsBinding clubsLayout = BonusesOrClubsBinding.bind(_clubsLayout);

      id = ViewIds.discountDescriptionText;
      MaterialTextView discountDescriptionText = ViewBindings.findChildViewById(id, rootView);
      if (discountDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.discountText;
      MaterialTextView discountText = ViewBindings.findChildViewById(id, rootView);
      if (discountText == null) {
        break missingId;
      }

      id = ViewIds.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(id, rootView);
      if (emailImageView == null) {
        break missingId;
      }

      // firstLayout is required like clubAndBonuses and, like it, is not stored.
      id = ViewIds.firstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(id, rootView);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.freezingLayout;
      View _freezingLayout = ViewBindings.findChildViewById(id, rootView);
      if (_freezingLayout == null) {
        break missingId;
      }
      // CardDetailsFreezingBinding.bind casts this container to ConstraintLayout and requires its
      // actionButton and statusText, so the included layout must have a ConstraintLayout root.
      CardDetailsFreezingBinding freezingLayout = CardDetailsFreezingBinding.bind(_freezingLayout);

      id = ViewIds.fullDescriptionText;
      MaterialTextView fullDescriptionText = ViewBindings.findChildViewById(id, rootView);
      if (fullDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.membershipName;
      MaterialTextView membershipName = ViewBindings.findChildViewById(id, rootView);
      if (membershipName == null) {
        break missingId;
      }

      id = ViewIds.membershipStatusView;
      CardDetailsStatusView membershipStatusView = ViewBindings.findChildViewById(id, rootView);
      if (membershipStatusView == null) {
        break missingId;
      }

      id = ViewIds.offerButton;
      MaterialTextView offerButton = ViewBindings.findChildViewById(id, rootView);
      if (offerButton == null) {
        break missingId;
      }

      id = ViewIds.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(id, rootView);
      if (offerImage == null) {
        break missingId;
      }

      id = ViewIds.offerLayout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(id, rootView);
      if (offerLayout == null) {
        break missingId;
      }

      id = ViewIds.oneClubLayout;
      View _oneClubLayout = ViewBindings.findChildViewById(id, rootView);
      if (_oneClubLayout == null) {
        break missingId;
      }
      OneMembershipClubBinding oneClubLayout = OneMembershipClubBinding.bind(_oneClubLayout);

      id = ViewIds.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(id, rootView);
      if (phoneImageView == null) {
        break missingId;
      }

      // The cast runs before the secondLayout lookup, so a root that is not a NestedScrollView
      // throws ClassCastException even when secondLayout is also missing.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      // Last presence check before construction; secondLayout is required but not kept in a field.
      id = ViewIds.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(id, rootView);
      if (secondLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter order, and because several fields share a type, a swap would still compile.
      return new BottomSheetCardDetailsFeatureBinding(scrollRoot, actionButton, bonusesLayout,
          chatImageView, clubDaysCounter, clubsLayout, discountDescriptionText, discountText,
          emailImageView, freezingLayout, fullDescriptionText, loadingView, membershipName,
          membershipStatusView, offerButton, offerImage, offerLayout, oneClubLayout, phoneImageView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
