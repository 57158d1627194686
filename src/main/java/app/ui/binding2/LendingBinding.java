/*
 * Inflates the fragment_lending layout, finds its child views by id and keeps eleven of them, plus
 * the root, as public final fields. Either inflate overload builds the view tree and hands the
 * root to bind, and bind can also be called on a tree built elsewhere. bind tests twenty ids one
 * after another and throws NullPointerException at the first one not found. It calls the
 * constructor only when every lookup has succeeded. The resulting object has no mutable state:
 * each field is set once, and getRoot returns the view that bind was given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView;
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.view.LendingTipView;
import app.binding.support.ViewBindings;

/**
 * Callers reach child views through the public final fields; getRoot is the one ViewBinding method
 * implemented.
 */
public final class LendingBinding implements ViewBinding {
    /**
     * The same object bind received as its view argument, cast to ConstraintLayout, so a layout
     * whose root is another class makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * braceletTip, optionsTip and qrTip share the LendingTipView type, and bind casts each found
     * view to it, so a view of another class under one of these ids fails with ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final LendingTipView braceletTip;

    /**
     * The activation and duration titles and descriptions are four separate TextViews, and each
     * must be found under its own id before the constructor runs.
     */
    @NonNull
    public final TextView cardActivationDescription;

    @NonNull
    public final TextView cardActivationTitle;

    @NonNull
    public final TextView cardDurationDescription;

    @NonNull
    public final TextView cardDurationTitle;

    /**
     * A view found under this id must be a MaterialButton, or the cast in bind throws.
     */
    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final LendingTipView optionsTip;

    @NonNull
    public final LendingTipView qrTip;

    @NonNull
    public final TextView titleText;

    /**
     * ViewIds.toolbar is the same constant that MembershipClubsBinding and
     * MembershipPeldaDorFormBinding look up, so renaming that id affects all three bindings.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * userClub is typed as MembershipClubView, and this class does nothing with it beyond storing
     * the reference.
     */
    @NonNull
    public final MembershipClubView userClub;

    /**
     * Public and doing no checks, so a caller building a binding directly, rather than through
     * bind, must supply non-null views itself; each argument is stored as given.
     */
    public LendingBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LendingTipView braceletTip,
        @NonNull TextView cardActivationDescription,
        @NonNull TextView cardActivationTitle,
        @NonNull TextView cardDurationDescription,
        @NonNull TextView cardDurationTitle,
        @NonNull MaterialButton okButton,
        @NonNull LendingTipView optionsTip,
        @NonNull LendingTipView qrTip,
        @NonNull TextView titleText,
        @NonNull MaterialToolbar toolbar,
        @NonNull MembershipClubView userClub
    ) {
        this.rootLayout = rootLayout;

        this.braceletTip = braceletTip;

        this.cardActivationDescription = cardActivationDescription;

        this.cardActivationTitle = cardActivationTitle;

        this.cardDurationDescription = cardDurationDescription;

        this.cardDurationTitle = cardDurationTitle;

        this.okButton = okButton;

        this.optionsTip = optionsTip;

        this.qrTip = qrTip;

        this.titleText = titleText;

        this.toolbar = toolbar;

        this.userClub = userClub;
    }

    /**
     * Returns rootLayout, the very view passed to bind, so after inflate it is the freshly
     * inflated layout root whether or not it was attached to a parent.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so LayoutInflater drops the root's layout_ attributes and the view is left
     * unattached for the caller to add.
     */
    @NonNull
    public static LendingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LendingBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false even when a parent is given: the parent then only supplies layout
        // params for the root, and inflate returns the layout root itself rather than the parent,
        // which bind needs.
        final View view = layoutInflater.inflate(LayoutIds.fragment_lending, parent, false);

        // Precondition: attachToParent true needs a non-null parent, since addView is called on it
        // directly; with parent null and attachToParent false the view simply stays detached.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after any addView, so if a view is missing, the exception comes after the root
        // has already been added to parent.
        return bind(view);
    }

    /**
     * Works on any view tree, not only one from inflate; the argument is treated as the root and
     * is cast to ConstraintLayout only after all twenty lookups have passed.
     */
    @NonNull
    public static LendingBinding bind(@NonNull View view) {
        // Every view of the layout must be present, also those not kept as fields.
        int id;

        // id is reused for every test so that, when a lookup fails, getResourceName reports the id
        // being sought, in the package:type/entry form.
        id = ViewIds.braceletTip;

        final LendingTipView braceletTip = (LendingTipView) ViewBindings.findChildViewById(id, view);

        // Worked case: if the layout has no braceletTip, this first test throws before any other
        // id is looked up.
        if (braceletTip == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.cardActivationDescription;

        final TextView cardActivationDescription = (TextView) ViewBindings.findChildViewById(id, view);

        if (cardActivationDescription == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.cardActivationTitle;

        final TextView cardActivationTitle = (TextView) ViewBindings.findChildViewById(id, view);

        if (cardActivationTitle == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.cardDurationDescription;

        final TextView cardDurationDescription = (TextView) ViewBindings.findChildViewById(id, view);

        if (cardDurationDescription == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.cardDurationTitle;

        final TextView cardDurationTitle = (TextView) ViewBindings.findChildViewById(id, view);

        if (cardDurationTitle == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The tests run in the order written, which follows the id names alphabetically, so with
        // both clubTitle and qrTip absent the message names clubTitle, because it is tested first.
        id = ViewIds.cardStepsTitle;

        final TextView cardStepsTitle = (TextView) ViewBindings.findChildViewById(id, view);

        if (cardStepsTitle == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.clubAndCardContainer;

        final ConstraintLayout clubAndCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

        if (clubAndCardContainer == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.clubTitle;

        final TextView clubTitle = (TextView) ViewBindings.findChildViewById(id, view);

        if (clubTitle == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.container;

        final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

        if (container == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.descriptionText;

        final TextView descriptionText = (TextView) ViewBindings.findChildViewById(id, view);

        if (descriptionText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.logo;

        final ImageView logo = (ImageView) ViewBindings.findChildViewById(id, view);

        if (logo == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.nestedScrollView;

        final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, view);

        if (nestedScrollView == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.okButton;

        final MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(id, view);

        if (okButton == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.optionsTip;

        final LendingTipView optionsTip = (LendingTipView) ViewBindings.findChildViewById(id, view);

        if (optionsTip == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.qrTip;

        final LendingTipView qrTip = (LendingTipView) ViewBindings.findChildViewById(id, view);

        // With qrTip missing, the tests from braceletTip through optionsTip pass and this one
        // throws; the constructor is never reached, so no half-filled binding exists.
        if (qrTip == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.titleText;

        final TextView titleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (titleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.toolbar;

        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);

        if (toolbar == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.userClub;

        final MembershipClubView userClub = (MembershipClubView) ViewBindings.findChildViewById(id, view);

        if (userClub == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.wclImage;

        final ImageView wclImage = (ImageView) ViewBindings.findChildViewById(id, view);

        if (wclImage == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The local is named wishingLuckTitle but the id is ViewIds.wishingGoodLuckTitle, so a
        // search for one name will not find the other.
        id = ViewIds.wishingGoodLuckTitle;

        final TextView wishingLuckTitle = (TextView) ViewBindings.findChildViewById(id, view);

        if (wishingLuckTitle == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached only when every lookup above returned non-null; the root cast comes last, so a
        // root of the wrong class is reported only once all child views exist.
        return new LendingBinding(
            (ConstraintLayout) view,
            braceletTip,
            cardActivationDescription,
            cardActivationTitle,
            cardDurationDescription,
            cardDurationTitle,
            okButton,
            optionsTip,
            qrTip,
            titleText,
            toolbar,
            userClub
        );
    }
}
