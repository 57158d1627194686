/*
 * Binds the card details bottom sheet, rooted at a NestedScrollView, to fourteen typed views:
 * contact icons, freeze controls, description text, a loading indicator, several membership views
 * and a toolbar. inflate creates the tree and delegates to bind. bind finds thirteen children by
 * ID in declaration order and takes scrollView from the root itself, with no lookup. Only when
 * every lookup returns a view does bind call the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipDetailsCardView;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipInfoBlockView;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipStatusView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class BottomSheetCardDetailsBinding implements ViewBinding {
    /**
     * Same object as scrollView, since bind fills both from the bound root.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView chatImageView;

    @NonNull
    public final ImageView emailImageView;

    @NonNull
    public final MaterialButton freezeManagementButton;

    @NonNull
    public final MaterialTextView freezeManagementText;

    @NonNull
    public final MaterialTextView fullDescriptionText;

    @NonNull
    public final LoadingView loadingView;

    /**
     * membershipBonusesView, membershipClubsView and membershipDaysView share one type, so only
     * their IDs in bind tell them apart. An ID mix-up in the layout would swap their contents
     * without any error.
     */
    @NonNull
    public final MembershipInfoBlockView membershipBonusesView;

    @NonNull
    public final MembershipDetailsCardView membershipCardView;

    @NonNull
    public final MembershipInfoBlockView membershipClubsView;

    @NonNull
    public final MembershipInfoBlockView membershipDaysView;

    @NonNull
    public final MembershipStatusView membershipStatusView;

    @NonNull
    public final ImageView phoneImageView;

    /**
     * Not a child view: bind assigns the root here, so scrollView and getRoot() return the same
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments are matched by position, and several share a type (three MembershipInfoBlockView,
     * three ImageView, two NestedScrollView). A reordered call would still compile but put views
     * in the wrong fields, so keep the order aligned with bind.
     */
    private BottomSheetCardDetailsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ImageView chatImageView,
            @NonNull ImageView emailImageView,
            @NonNull MaterialButton freezeManagementButton,
            @NonNull MaterialTextView freezeManagementText,
            @NonNull MaterialTextView fullDescriptionText,
            @NonNull LoadingView loadingView,
            @NonNull MembershipInfoBlockView membershipBonusesView,
            @NonNull MembershipDetailsCardView membershipCardView,
            @NonNull MembershipInfoBlockView membershipClubsView,
            @NonNull MembershipInfoBlockView membershipDaysView,
            @NonNull MembershipStatusView membershipStatusView,
            @NonNull ImageView phoneImageView,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.chatImageView = chatImageView;
      this.emailImageView = emailImageView;
      this.freezeManagementButton = freezeManagementButton;
      this.freezeManagementText = freezeManagementText;
      this.fullDescriptionText = fullDescriptionText;
      this.loadingView = loadingView;
      this.membershipBonusesView = membershipBonusesView;
      this.membershipCardView = membershipCardView;
      this.membershipClubsView = membershipClubsView;
      this.membershipDaysView = membershipDaysView;
      this.membershipStatusView = membershipStatusView;
      this.phoneImageView = phoneImageView;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    @NonNull
    public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment, so the caller adds getRoot() to its container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the return value the inflated root, not the parent, while the
      // parent still supplies layout params.
      View root = inflater.inflate(LayoutIds.bottom_sheet_card_details, parent, false);
      if (attachToParent) {
        // Dereferences parent, so attachToParent true requires a non-null parent.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetCardDetailsBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in the order of the fields, and the first null breaks out with id set to that
      // view's ID. For example, if the first eleven lookups succeed but phoneImageView is missing,
      // id holds ResourceIds.phoneImageView, the toolbar lookup is skipped, and the message names
      // phoneImageView.
      missingId: {
        id = ResourceIds.chatImageView;
        ImageView chatImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (chatImageView == null) {
          break missingId;
        }

        id = ResourceIds.emailImageView;
        ImageView emailImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (emailImageView == null) {
          break missingId;
        }

        id = ResourceIds.freezeManagementButton;
        MaterialButton freezeManagementButton =
            (MaterialButton) ViewBindings.findChildViewById(id, rootView);
        if (freezeManagementButton == null) {
          break missingId;
        }

        id = ResourceIds.freezeManagementText;
        MaterialTextView freezeManagementText =
            (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
        if (freezeManagementText == null) {
          break missingId;
        }

        id = ResourceIds.fullDescriptionText;
        MaterialTextView fullDescriptionText =
            (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
        if (fullDescriptionText == null) {
          break missingId;
        }

        id = ResourceIds.loadingView;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
        if (loadingView == null) {
          break missingId;
        }

        id = ResourceIds.membershipBonusesView;
        MembershipInfoBlockView membershipBonusesView =
            (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
        if (membershipBonusesView == null) {
          break missingId;
        }

        id = ResourceIds.membershipCardView;
        MembershipDetailsCardView membershipCardView =
            (MembershipDetailsCardView) ViewBindings.findChildViewById(id, rootView);
        if (membershipCardView == null) {
          break missingId;
        }

        id = ResourceIds.membershipClubsView;
        MembershipInfoBlockView membershipClubsView =
            (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
        if (membershipClubsView == null) {
          break missingId;
        }

        id = ResourceIds.membershipDaysView;
        MembershipInfoBlockView membershipDaysView =
            (MembershipInfoBlockView) ViewBindings.findChildViewById(id, rootView);
        if (membershipDaysView == null) {
          break missingId;
        }

        id = ResourceIds.membershipStatusView;
        MembershipStatusView membershipStatusView =
            (MembershipStatusView) ViewBindings.findChildViewById(id, rootView);
        if (membershipStatusView == null) {
          break missingId;
        }

        id = ResourceIds.phoneImageView;
        ImageView phoneImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (phoneImageView == null) {
          break missingId;
        }

        // No lookup and no null check: the root itself serves as scrollView. This cast throws
        // ClassCastException if the root is not a NestedScrollView, but only after the twelve
        // earlier lookups have succeeded.
        NestedScrollView scrollView = (NestedScrollView) rootView;

        id = ResourceIds.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
        if (toolbar == null) {
          break missingId;
        }

        // Every lookup has succeeded here, so each constructor argument is non-null, as the
        // annotations on the fields require.
        return new BottomSheetCardDetailsBinding((NestedScrollView) rootView, chatImageView,
            emailImageView, freezeManagementButton, freezeManagementText, fullDescriptionText,
            loadingView, membershipBonusesView, membershipCardView, membershipClubsView,
            membershipDaysView, membershipStatusView, phoneImageView, scrollView, toolbar);
      }
      // Reached only through a break, and id then names the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
