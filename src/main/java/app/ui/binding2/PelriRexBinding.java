/*
 * Binds the item_transferred_gift_history row: its constraint-layout root, badge icon, and date,
 * name and user name texts. bind checks eight child IDs in order but keeps four of the children.
 * It discards the card container, clock, delete and user icons after confirming they exist.
 * inflate creates the view detached, attaches it on request and returns bind's result.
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

public final class PelriRexBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView badgeIcon;
    public final MaterialTextView date;
    public final MaterialTextView name;
    public final MaterialTextView userName;

    /**
     * Takes the image view first and the root second, unlike the field order; the three text views
     * follow as date, name, then user name.
     */
    public PelriRexBinding(ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        this.root = constraintLayout;
        this.badgeIcon = imageView;
        this.date = materialTextView;
        this.name = materialTextView2;
        this.userName = materialTextView3;
    }

    /**
     * i is set before every lookup, so the exception reports the first missing ID in the order
     * badgeIcon, cardContainer, clockIcon, date, deleteIcon, name, userIcon, userName.
     */
    public static PelriRexBinding bind(View view) {
        int i = ViewIds.badgeIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, view);
        if (imageView != null) {
            i = ViewIds.cardContainer;
            // Checks only that the container is present; the container view is not stored.
            if (((ConstraintLayout) ViewBindings.findChildViewById(i, view)) != null) {
                i = ViewIds.clockIcon;
                if (((ImageView) ViewBindings.findChildViewById(i, view)) != null) {
                    i = ViewIds.date;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                    if (materialTextView != null) {
                        i = ViewIds.deleteIcon;
                        if (((ImageView) ViewBindings.findChildViewById(i, view)) != null) {
                            i = ViewIds.name;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                            if (materialTextView2 != null) {
                                i = ViewIds.userIcon;
                                if (((ImageView) ViewBindings.findChildViewById(i, view)) != null) {
                                    i = ViewIds.userName;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                                    if (materialTextView3 != null) {
                                        return new PelriRexBinding(imageView, (ConstraintLayout) view, materialTextView, materialTextView2, materialTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static PelriRexBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * addView runs only when z10 is true, and viewGroup must then be non-null.
     */
    public static PelriRexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.item_transferred_gift_history, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
