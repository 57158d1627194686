/*
 * Binds a layout whose root is a single text view: bind casts that root into both headerText and
 * subtitleText, so the two fields are the same view, and getRoot returns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources14.LayoutIds;

public final class MembershipClubHeaderBinding implements ViewBinding {
    public final MaterialTextView headerText;
    public final MaterialTextView subtitleText;

    public MembershipClubHeaderBinding(MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.headerText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView; a root that is not a
     * MaterialTextView throws ClassCastException.
     */
    public static MembershipClubHeaderBinding bind(View view) {
        if (view != null) {
            return new MembershipClubHeaderBinding((MaterialTextView) view, (MaterialTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MembershipClubHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.headerText;
    }

    /**
     * Inflates detached and adds the view to viewGroup only when z10 is true, which then needs a
     * non-null parent.
     */
    public static MembershipClubHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.item_membership_club_header, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
