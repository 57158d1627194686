/*
 * Binds the inflated membership details screen to typed fields so callers reach each view without
 * repeated lookups. Either inflate method inflates the layout and passes its root to bind. bind
 * resolves every required id in a fixed order inside one labeled block and builds the binding only
 * if all are found. The first lookup that returns null leaves the block with id still holding that
 * view's id, and bind then throws a NullPointerException naming it. The freezing area is not
 * stored as a view but as its own nested binding, built from the subview found for it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipDetailsCardView;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipInfoBlockView;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipStatusView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from; a new inflation needs a new binding.
 */
public final class MembershipDetailsBinding implements ViewBinding {
  @NonNull
  public final MembershipInfoBlockView bonusesView;

  @NonNull
  public final MembershipDetailsCardView cardView;

  @NonNull
  public final MembershipInfoBlockView clubsView;

  @NonNull
  public final MembershipInfoBlockView daysView;

  /**
   * This is a nested binding rather than a view, built in bind from the subview found under the
   * membershipFreezingLayout id; callers reach that area's children through it.
   */
  @NonNull
  public final MembershipInfoFreezingBinding freezingLayout;

  @NonNull
  public final MembershipStatusView statusView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Set from the view under the separatorViewFromTerms id, not the separatorViewFromBlocks id.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView supportText;

  @NonNull
  public final MaterialTextView termsOfContractText;

  @NonNull
  public final MaterialTextView termsOfContractTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot hands the same object
   * back as a plain View.
   */
  @NonNull
  public final FrameLayout rootView;

  public MembershipDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MembershipInfoBlockView bonusesView, @NonNull MembershipDetailsCardView cardView,
      @NonNull MembershipInfoBlockView clubsView, @NonNull MembershipInfoBlockView daysView,
      @NonNull MembershipInfoFreezingBinding freezingLayout,
      @NonNull MembershipStatusView statusView, @NonNull View separatorView,
      @NonNull MaterialTextView supportText, @NonNull MaterialTextView termsOfContractText,
      @NonNull MaterialTextView termsOfContractTitle, @NonNull MaterialToolbar toolbar) {
    // Parameters arrive in a different order from the fields, and nothing here checks for null, so
    // a direct caller must pass views in parameter order that are all present.
    this.rootView = rootView;
    this.bonusesView = bonusesView;
    this.cardView = cardView;
    this.clubsView = clubsView;
    this.daysView = daysView;
    this.freezingLayout = freezingLayout;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.separatorView = separatorView;
    this.shimmerLayout = shimmerLayout;
    this.supportText = supportText;
    this.termsOfContractText = termsOfContractText;
    this.termsOfContractTitle = termsOfContractTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and the view is added by hand below; a non-null
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(LayoutIds.fragment_membership_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the view is attached, so on a missing id the root has already been added to
    // parent when the exception is raised.
    return bind(root);
  }

  @NonNull
  public static MembershipDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first missing view, and falling out of it is the
    // only way to reach the throw; a full pass returns from inside. With both contentShimmer and
    // toolbar absent, the message names contentShimmer, because it is checked first.
    missingId: {
      id = ViewIds.contentRefreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.contentShimmer;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.membershipBonusesView;
      MembershipInfoBlockView bonusesView = (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
      if (bonusesView == null) {
        break missingId;
      }

      id = ViewIds.membershipCardView;
      MembershipDetailsCardView cardView = (MembershipDetailsCardView) ViewBindings.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.membershipClubsView;
      MembershipInfoBlockView clubsView = (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
      if (clubsView == null) {
        break missingId;
      }

      id = ViewIds.membershipDaysView;
      MembershipInfoBlockView daysView = (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
      if (daysView == null) {
        break missingId;
      }

      id = ViewIds.membershipFreezingLayout;
      View freezingLayout = ViewBindings.findChildViewById(id, rootView);
      if (freezingLayout == null) {
        break missingId;
      }
      // The nested bind is called only after the null check above, so it always receives a real
      // subview.
      MembershipInfoFreezingBinding binding_freezingLayout = MembershipInfoFreezingBinding.bind(freezingLayout);

      id = ViewIds.membershipStatusView;
      MembershipStatusView statusView = (MembershipStatusView) ViewBindings.findChildViewById(id, rootView);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.separatorViewFromBlocks;
      View separatorViewFromBlocks = ViewBindings.findChildViewById(id, rootView);
      if (separatorViewFromBlocks == null) {
        break missingId;
      }

      id = ViewIds.separatorViewFromTerms;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.supportText;
      MaterialTextView supportText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (supportText == null) {
        break missingId;
      }

      id = ViewIds.termsOfContractText;
      MaterialTextView termsOfContractText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (termsOfContractText == null) {
        break missingId;
      }

      id = ViewIds.termsOfContractTitle;
      MaterialTextView termsOfContractTitle = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (termsOfContractTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root class fails here with
      // ClassCastException, not with the missing-view message.
      return new MembershipDetailsBinding((FrameLayout) rootView, refreshLayout, shimmerLayout,
          bonusesView, cardView, clubsView, daysView, binding_freezingLayout, statusView,
          separatorView, supportText, termsOfContractText, termsOfContractTitle, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // an id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
