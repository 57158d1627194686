/*
 * Binds the club-selection bottom sheet used in payment, exposing its clubs recycler and toolbar.
 * The layout is inflated from bottom_sheet_select_club_in_payment and then passed to bind, which
 * looks up the recycler first and the toolbar second. A missing child throws before any instance
 * exists, so every constructed binding has all fields set.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class BottomSheetSelectClubInPaymentBinding implements ViewBinding {
    public final RecyclerView clubsRecycler;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    private BottomSheetSelectClubInPaymentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.clubsRecycler = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetSelectClubInPaymentBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and stays detached until the
        // caller adds it somewhere, for example as sheet content.
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetSelectClubInPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_select_club_in_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetSelectClubInPaymentBinding bind(View view) {
        int id = ResourceIds.clubsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ResourceIds.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
            if (materialToolbar != null) {
                return new BottomSheetSelectClubInPaymentBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        // Reached when either lookup returns null. The message is built from whichever id was
        // tried last, via getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
