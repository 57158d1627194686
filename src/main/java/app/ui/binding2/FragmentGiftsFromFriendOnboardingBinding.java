/*
 * Binds the gifts-from-friend onboarding layout, exposing its root ConstraintLayout, three
 * LendingTipView tips, several TextViews, an ok button and a toolbar. Both inflate overloads build
 * the hierarchy from the layout resource and pass its root to bind, which fetches each required
 * child by id in one fixed order. Layout containers such as the scroll view, the tips layout and
 * the ok layout must be present for binding to succeed, though only the leaf views are kept. The
 * first view that cannot be found stops the chain and is reported by resource name in the thrown
 * exception.
 */
package app.ui.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.view.LendingTipView;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class FragmentGiftsFromFriendOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LendingTipView cardTip;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final LendingTipView passportTip;

  @NonNull
  public final LendingTipView promocodeTip;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No check is made that the views belong to rootView; bind ensures it by finding each one under
   * that root before calling this.
   */
  public FragmentGiftsFromFriendOnboardingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LendingTipView cardTip, @NonNull final TextView description,
      @NonNull final MaterialButton okButton, @NonNull final LendingTipView passportTip,
      @NonNull final LendingTipView promocodeTip, @NonNull final TextView stepsTitle,
      @NonNull final TextView titleText, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardTip = cardTip;
    this.description = description;
    this.okButton = okButton;
    this.passportTip = passportTip;
    this.promocodeTip = promocodeTip;
    this.stepsTitle = stepsTitle;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsFromFriendOnboardingBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent and no attachment produce a standalone hierarchy whose root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsFromFriendOnboardingBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is consulted only for layout parameters; attaching is left to addView, so the
    // returned root is always the inflated view, and attachToParent true requires a non-null
    // parent.
    final View root = inflater.inflate(LayoutIds.fragment_gifts_from_friend_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsFromFriendOnboardingBinding bind(@NonNull final View rootView) {
    // The chain checks cardTip first and toolbar last; id tracks the current lookup, so the throw
    // after the chain names the first missing view, e.g. a layout lacking passportTip but having
    // everything before it yields an exception naming passportTip.
    int id = ViewIds.cardTip;
    final LendingTipView cardTip = (LendingTipView) ViewBindings.findChildViewById(id, rootView);
    if (cardTip != null) {
      id = ViewIds.container;
      final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (container != null) {
        id = ViewIds.description;
        final TextView description = (TextView) ViewBindings.findChildViewById(id, rootView);
        if (description != null) {
          id = ViewIds.nestedScrollView;
          final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
          if (nestedScrollView != null) {
            id = ViewIds.okButton;
            final MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (okButton != null) {
              id = ViewIds.okLayout;
              final ConstraintLayout okLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
              if (okLayout != null) {
                id = ViewIds.passportTip;
                final LendingTipView passportTip = (LendingTipView) ViewBindings.findChildViewById(id, rootView);
                if (passportTip != null) {
                  id = ViewIds.promocodeImage;
                  // promocodeImage must exist for the chain to continue, although the binding
                  // keeps no reference to it.
                  final ImageView promocodeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
                  if (promocodeImage != null) {
                    id = ViewIds.promocodeTip;
                    final LendingTipView promocodeTip = (LendingTipView) ViewBindings.findChildViewById(id, rootView);
                    if (promocodeTip != null) {
                      id = ViewIds.stepsTitle;
                      final TextView stepsTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
                      if (stepsTitle != null) {
                        id = ViewIds.tipsLayout;
                        // tipsLayout is verified the same way; because it is cast to
                        // ConstraintLayout, a view with that id of another type throws
                        // ClassCastException rather than the missing-view exception.
                        final ConstraintLayout tipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                        if (tipsLayout != null) {
                          id = ViewIds.titleText;
                          final TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootView);
                          if (titleText != null) {
                            id = ViewIds.toolbar;
                            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
                            if (toolbar != null) {
                              // Reached only when every lookup returned non-null; the root cast
                              // requires the layout's top view to be a ConstraintLayout.
                              return new FragmentGiftsFromFriendOnboardingBinding((ConstraintLayout) rootView, cardTip, description, okButton, passportTip, promocodeTip, stepsTitle, titleText, toolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a missing view, with the resolved resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
