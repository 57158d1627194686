/*
 * Binds a constraint-layout root to its counter text, title text and image recycler. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then passes it to
 * bind. bind looks up each child by ID and fails if any is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class BonusesOrClubsBinding implements ViewBinding {
    public final MaterialTextView counterText;
    public final RecyclerView imagesRecycler;
    public final ConstraintLayout rootView;
    public final MaterialTextView titleText;

    public BonusesOrClubsBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.counterText = materialTextView;
        this.imagesRecycler = recyclerView;
        this.titleText = materialTextView2;
    }

    /**
     * Looks up children in a fixed order and sets i before each lookup, so the exception names the
     * first missing ID. The root is cast to ConstraintLayout, so any other root type throws
     * ClassCastException.
     */
    public static BonusesOrClubsBinding bind(View view) {
        int i = ViewIds.counterText;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
        if (materialTextView != null) {
            i = ViewIds.imagesRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(i, view);
            if (recyclerView != null) {
                i = ViewIds.titleText;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                if (materialTextView2 != null) {
                    return new BonusesOrClubsBinding((ConstraintLayout) view, materialTextView, materialTextView2, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the view comes back on its own.
     */
    public static BonusesOrClubsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is always inflated with attach set to false and is added by hand when z10 is
     * true; viewGroup must then be non-null, or addView throws NullPointerException.
     */
    public static BonusesOrClubsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_bonuses_or_clubs, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
