/*
 * Holds the views of the service-clubs bottom sheet, whose root is a FrameLayout rather than a
 * ConstraintLayout. The inflate overloads read bottom_sheet_service_set_clubs and forward the
 * result to bind. bind checks for the clubs recycler and then the toolbar, and only then builds
 * the holder.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class BottomSheetServiceSetClubsBinding implements ViewBinding {
    public final RecyclerView clubsRecycler;
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    private BottomSheetServiceSetClubsBinding(FrameLayout frameLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = frameLayout;
        this.clubsRecycler = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetServiceSetClubsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetServiceSetClubsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching means the returned view is the layout root, which bind needs
        // because it casts that view to FrameLayout.
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_service_set_clubs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetServiceSetClubsBinding bind(View view) {
        int id = ResourceIds.clubsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ResourceIds.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
            if (materialToolbar != null) {
                // Argument order must match the constructor: root, then recycler, then toolbar.
                // Swapping the two children would compile only if their types matched, which they
                // do not.
                return new BottomSheetServiceSetClubsBinding((FrameLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
