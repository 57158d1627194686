/*
 * Binds a constraint-layout header to its info image and header text. inflate builds the layout
 * detached, adds it to the parent on request and hands it to bind, which resolves both children by
 * ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class MembershipHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView headerInfo;
    public final MaterialTextView headerText;

    public MembershipHeaderBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.headerInfo = imageView;
        this.headerText = materialTextView;
    }

    /**
     * i tracks the ID being looked up, so if headerText is missing the message names headerText
     * rather than headerInfo. The message text is the resource name taken from the view's
     * resources.
     */
    public static MembershipHeaderBinding bind(View view) {
        int i = ViewIds.headerInfo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, view);
        if (imageView != null) {
            i = ViewIds.headerText;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
            if (materialTextView != null) {
                return new MembershipHeaderBinding((ConstraintLayout) view, imageView, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience form with a null parent and no attaching.
     */
    public static MembershipHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When z10 is true the new view is added to viewGroup with addView, so viewGroup must then be
     * non-null.
     */
    public static MembershipHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.item_membership_header, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
