/*
 * Binds a constraint-layout row to its club name and address texts, club image, and map and phone
 * buttons. inflate creates the view detached, attaches it on request and passes it to bind. bind
 * resolves all five children by ID before building the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class OneMembershipClubBinding implements ViewBinding {
    public final TextView clubAddress;
    public final ShapeableImageView clubImage;
    public final TextView clubName;
    public final MaterialButton mapButton;
    public final MaterialButton phoneButton;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the field order, with the two text views (address, then name) and the two
     * buttons (map, then phone) told apart only by position, so swapping them compiles but binds
     * the wrong views.
     */
    public OneMembershipClubBinding(ConstraintLayout constraintLayout, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.clubAddress = textView;
        this.clubImage = shapeableImageView;
        this.clubName = textView2;
        this.mapButton = materialButton;
        this.phoneButton = materialButton2;
    }

    /**
     * Lookups run in the order address, image, name, map button, phone button. Each nested check
     * assigns i first, so the message names the first missing child, for example phoneButton when
     * the other four are present.
     */
    public static OneMembershipClubBinding bind(View view) {
        int i = ViewIds.clubAddress;
        TextView textView = (TextView) ViewBindings.findChildViewById(i, view);
        if (textView != null) {
            i = ViewIds.clubImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(i, view);
            if (shapeableImageView != null) {
                i = ViewIds.clubName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(i, view);
                if (textView2 != null) {
                    i = ViewIds.mapButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, view);
                    if (materialButton != null) {
                        i = ViewIds.phoneButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(i, view);
                        if (materialButton2 != null) {
                            return new OneMembershipClubBinding((ConstraintLayout) view, textView, shapeableImageView, textView2, materialButton, materialButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the view is returned detached.
     */
    public static OneMembershipClubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A true z10 adds the view to viewGroup after inflation, so viewGroup must be non-null in that
     * case.
     */
    public static OneMembershipClubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_one_membership_club, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
