/*
 * Binds a constraint-layout section to its duration description text and an embedded
 * MembershipClubView. bind verifies six children by ID but keeps only those two. inflate creates
 * the view detached, attaches it on request and passes it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class TinkoffConditionsClubBinding implements ViewBinding {
    public final TextView durationDesc;
    public final MembershipClubView membershipClubView;
    public final ConstraintLayout rootView;

    /**
     * Only durationDesc and membershipClubView are kept; the activation, title and duration title
     * texts are checked in bind but not stored.
     */
    public TinkoffConditionsClubBinding(ConstraintLayout constraintLayout, TextView textView, MembershipClubView membershipClubView) {
        this.rootView = constraintLayout;
        this.durationDesc = textView;
        this.membershipClubView = membershipClubView;
    }

    /**
     * Lookup order is club_activation_desc, club_activation_title, club_duration_desc,
     * club_duration_title, club_title, membership_club_view. i is reassigned before each lookup,
     * so the message names the first missing one.
     */
    public static TinkoffConditionsClubBinding bind(View view) {
        int i = ViewIds.club_activation_desc;
        if (((TextView) ViewBindings.findChildViewById(i, view)) != null) {
            i = ViewIds.club_activation_title;
            if (((TextView) ViewBindings.findChildViewById(i, view)) != null) {
                i = ViewIds.club_duration_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(i, view);
                if (textView != null) {
                    i = ViewIds.club_duration_title;
                    if (((TextView) ViewBindings.findChildViewById(i, view)) != null) {
                        i = ViewIds.club_title;
                        if (((TextView) ViewBindings.findChildViewById(i, view)) != null) {
                            i = ViewIds.membership_club_view;
                            // The cast requires the view with this ID to be a MembershipClubView,
                            // otherwise ClassCastException is thrown.
                            MembershipClubView membershipClubView = (MembershipClubView) ViewBindings.findChildViewById(i, view);
                            if (membershipClubView != null) {
                                return new TinkoffConditionsClubBinding((ConstraintLayout) view, textView, membershipClubView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Null parent and z10 false, so the view comes back detached.
     */
    public static TinkoffConditionsClubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A true z10 calls addView on viewGroup, which must then be non-null.
     */
    public static TinkoffConditionsClubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_tinkoff_conditions_club, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
