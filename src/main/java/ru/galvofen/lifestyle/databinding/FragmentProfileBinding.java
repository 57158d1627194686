/*
 * Turns the inflated profile screen layout into one object that holds typed references to its
 * views, so callers can reach them without repeated lookups. Each inflate method inflates the
 * layout and passes the root to bind. bind looks up every required child by id, wraps the three
 * included sub-layouts in their own binding classes, and hands everything to the private
 * constructor. The root also serves as the content refresh layout, so both of those references
 * point at one SwipeRefreshLayout. Once built, the object's fields are final and are never
 * reassigned.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView;
import ru.galvofen.lifestyle.presentation.notification.center.customview.TextItemWithCounterView;
import ru.galvofen.lifestyle.ui.view.CustomMotionLayout;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Instances come only from bind, because the constructor is private. Every reference is fixed at
 * that moment.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same root object for contentRefreshLayout, so the two are
   * identical.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding rather than a raw view. bind builds it from the view found under the
   * accountView id.
   */
  @NonNull
  public final ItemProfileAccountBinding accountView;

  @NonNull
  public final MaterialTextView clubsText;

  /**
   * Not looked up by id. bind stores the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final MaterialTextView documentsText;

  @NonNull
  public final MaterialTextView exitText;

  @NonNull
  public final LinearLayout header;

  /**
   * Nested binding built the same way as accountView, from the view under the headerView id.
   */
  @NonNull
  public final ItemProfileHeaderBinding headerView;

  @NonNull
  public final MaterialTextView helpText;

  @NonNull
  public final RecyclerView linkedAccountsRecycler;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CustomMotionLayout motionLayout;

  @NonNull
  public final OnboardingToFeatureView onboardingView;

  @NonNull
  public final MaterialTextView paymentHistoryText;

  /**
   * Also a nested binding, built from the view found under the priorityServiceView id.
   */
  @NonNull
  public final ItemProfileServiceManagerBinding priorityServiceView;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final MaterialTextView rentLockersText;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final View separatorView;

  @NonNull
  public final MaterialTextView zalbeDorText;

  @NonNull
  public final MaterialTextView settingsText;

  @NonNull
  public final MaterialTextView subscriptionText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextItemWithCounterView torvaNoText;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * Only stores references. bind has already checked each lookup for null before calling, so no
   * argument arrives null.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ItemProfileAccountBinding accountView, @NonNull MaterialTextView clubsText,
      @NonNull SwipeRefreshLayout contentRefreshLayout, @NonNull MaterialTextView documentsText,
      @NonNull MaterialTextView exitText, @NonNull LinearLayout header,
      @NonNull ItemProfileHeaderBinding headerView, @NonNull MaterialTextView helpText,
      @NonNull RecyclerView linkedAccountsRecycler, @NonNull LoadingView loadingView,
      @NonNull CustomMotionLayout motionLayout, @NonNull OnboardingToFeatureView onboardingView,
      @NonNull MaterialTextView paymentHistoryText,
      @NonNull ItemProfileServiceManagerBinding priorityServiceView,
      @NonNull ConstraintLayout profileLayout, @NonNull MaterialTextView rentLockersText,
      @NonNull LinearLayout scroll, @NonNull View separatorView,
      @NonNull MaterialTextView zalbeDorText, @NonNull MaterialTextView settingsText,
      @NonNull MaterialTextView subscriptionText, @NonNull MaterialToolbar toolbar,
      @NonNull TextItemWithCounterView torvaNoText,
      @NonNull MaterialTextView versionText) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.clubsText = clubsText;
    this.contentRefreshLayout = contentRefreshLayout;
    this.documentsText = documentsText;
    this.exitText = exitText;
    this.header = header;
    this.headerView = headerView;
    this.helpText = helpText;
    this.linkedAccountsRecycler = linkedAccountsRecycler;
    this.loadingView = loadingView;
    this.motionLayout = motionLayout;
    this.onboardingView = onboardingView;
    this.paymentHistoryText = paymentHistoryText;
    this.priorityServiceView = priorityServiceView;
    this.profileLayout = profileLayout;
    this.rentLockersText = rentLockersText;
    this.scroll = scroll;
    this.separatorView = separatorView;
    this.zalbeDorText = zalbeDorText;
    this.settingsText = settingsText;
    this.subscriptionText = subscriptionText;
    this.toolbar = toolbar;
    this.torvaNoText = torvaNoText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while attachment happens in the next step. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up each id in a fixed order. The first null result breaks out with id still holding
    // that id. Example: if clubsText and toolbar are both absent, the exception names only
    // clubsText, because the search stops at the first miss.
    missingId: {
      id = ResourceIds.accountView;
      View accountView = ViewBindings.findChildViewById(id, rootView);
      if (accountView == null) {
        break missingId;
      }
      // The included layout is bound immediately so its own children are resolved. If that nested
      // bind throws, none of the later lookups run.
      ItemProfileAccountBinding _accountView = ItemProfileAccountBinding.bind(accountView);

      id = ResourceIds.clubsText;
      MaterialTextView clubsText = ViewBindings.findChildViewById(id, rootView);
      if (clubsText == null) {
        break missingId;
      }

      // No lookup happens here. The root is used directly, and the cast throws ClassCastException
      // if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) rootView;

      id = ResourceIds.documentsText;
      MaterialTextView documentsText = ViewBindings.findChildViewById(id, rootView);
      if (documentsText == null) {
        break missingId;
      }

      id = ResourceIds.exitText;
      MaterialTextView exitText = ViewBindings.findChildViewById(id, rootView);
      if (exitText == null) {
        break missingId;
      }

      id = ResourceIds.header;
      LinearLayout header = ViewBindings.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewBindings.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // Nested bind for the header include, run before helpText is checked.
      ItemProfileHeaderBinding _headerView = ItemProfileHeaderBinding.bind(headerView);

      id = ResourceIds.helpText;
      MaterialTextView helpText = ViewBindings.findChildViewById(id, rootView);
      if (helpText == null) {
        break missingId;
      }

      id = ResourceIds.linkedAccountsRecycler;
      RecyclerView linkedAccountsRecycler = ViewBindings.findChildViewById(id, rootView);
      if (linkedAccountsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.motionLayout;
      CustomMotionLayout motionLayout = ViewBindings.findChildViewById(id, rootView);
      if (motionLayout == null) {
        break missingId;
      }

      id = ResourceIds.onboardingView;
      OnboardingToFeatureView onboardingView = ViewBindings.findChildViewById(id, rootView);
      if (onboardingView == null) {
        break missingId;
      }

      id = ResourceIds.paymentHistoryText;
      MaterialTextView paymentHistoryText = ViewBindings.findChildViewById(id, rootView);
      if (paymentHistoryText == null) {
        break missingId;
      }

      id = ResourceIds.priorityServiceView;
      View priorityServiceView = ViewBindings.findChildViewById(id, rootView);
      if (priorityServiceView == null) {
        break missingId;
      }
      // Nested bind for the service include. A failure here stops the search before profileLayout.
      ItemProfileServiceManagerBinding _priorityServiceView = ItemProfileServiceManagerBinding.bind(priorityServiceView);

      id = ResourceIds.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(id, rootView);
      if (profileLayout == null) {
        break missingId;
      }

      id = ResourceIds.rentLockersText;
      MaterialTextView rentLockersText = ViewBindings.findChildViewById(id, rootView);
      if (rentLockersText == null) {
        break missingId;
      }

      id = ResourceIds.scroll;
      LinearLayout scroll = ViewBindings.findChildViewById(id, rootView);
      if (scroll == null) {
        break missingId;
      }

      id = ResourceIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.zalbeDorText;
      MaterialTextView zalbeDorText = ViewBindings.findChildViewById(id, rootView);
      if (zalbeDorText == null) {
        break missingId;
      }

      id = ResourceIds.settingsText;
      MaterialTextView settingsText = ViewBindings.findChildViewById(id, rootView);
      if (settingsText == null) {
        break missingId;
      }

      id = ResourceIds.subscriptionText;
      MaterialTextView subscriptionText = ViewBindings.findChildViewById(id, rootView);
      if (subscriptionText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.torvaNoText;
      TextItemWithCounterView torvaNoText = ViewBindings.findChildViewById(id, rootView);
      if (torvaNoText == null) {
        break missingId;
      }

      id = ResourceIds.versionText;
      MaterialTextView versionText = ViewBindings.findChildViewById(id, rootView);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private root
      // field, so rootView and contentRefreshLayout end up as the same object.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, _accountView, clubsText,
          contentRefreshLayout, documentsText, exitText, header, _headerView, helpText,
          linkedAccountsRecycler, loadingView, motionLayout, onboardingView, paymentHistoryText,
          _priorityServiceView, profileLayout, rentLockersText, scroll, separatorView,
          zalbeDorText, settingsText, subscriptionText, toolbar, torvaNoText,
          versionText);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into
    // the package:type/entry form for the message, and throws Resources.NotFoundException itself
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here at bind time, instead of leaving a null field to fail
    // later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
