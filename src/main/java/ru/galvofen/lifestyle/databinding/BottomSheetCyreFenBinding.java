/*
 * Wraps an inflated bottom-sheet layout in typed fields so callers reach its recycler and toolbar
 * without repeated lookups. Both inflate methods build the view tree from the
 * bottom_sheet_public_offers layout and pass it to bind. bind finds each required child by id and
 * throws if one is absent. Once built, an instance only holds references, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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

public final class BottomSheetCyreFenBinding implements ViewBinding {
    public final RecyclerView documentsRecyclerView;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    private BottomSheetCyreFenBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.documentsRecyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetCyreFenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetCyreFenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new layout root itself
        // rather than the parent. The parent only supplies layout params, and attaching happens
        // explicitly below. Passing a true flag with a null parent fails at addView.
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_public_offers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetCyreFenBinding bind(View view) {
        int id = ResourceIds.documentsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ResourceIds.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
            if (materialToolbar != null) {
                return new BottomSheetCyreFenBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
