/*
 * Binds a layout whose root is a single Space view with no children, so bind only null-checks and
 * casts the root, and getRoot returns that same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import app.resources14.LayoutIds;

public final class MembershipClubSpacerBinding implements ViewBinding {
    public final Space rootView;

    public MembershipClubSpacerBinding(Space space) {
        this.rootView = space;
    }

    /**
     * Null input throws NullPointerException with the message rootView; a root that is not a Space
     * throws ClassCastException.
     */
    public static MembershipClubSpacerBinding bind(View view) {
        if (view != null) {
            return new MembershipClubSpacerBinding((Space) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MembershipClubSpacerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates detached, attaching through addView only when z10 is true.
     */
    public static MembershipClubSpacerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.item_membership_club_spacer, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
