/*
 * Gives typed access to the service-list bottom sheet's recycler and toolbar over a FrameLayout
 * root. The inflate methods build the tree from bottom_sheet_service_set_services and call bind,
 * which resolves both children before constructing. The fields are final, so a binding always
 * refers to the views it was built from.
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

public final class BottomSheetServiceSetServicesBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView servicesRecycler;
    public final MaterialToolbar toolbar;

    private BottomSheetServiceSetServicesBinding(FrameLayout frameLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = frameLayout;
        this.servicesRecycler = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetServiceSetServicesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetServiceSetServicesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_service_set_services, viewGroup, false);
        // The view is added only after a successful inflate. If bind later throws for a missing
        // child, the parent still keeps the added view.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetServiceSetServicesBinding bind(View view) {
        // Lookups run recycler first, so when both children are missing the exception reports the
        // servicesRecycler id, not the toolbar.
        int id = ResourceIds.servicesRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ResourceIds.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
            if (materialToolbar != null) {
                return new BottomSheetServiceSetServicesBinding((FrameLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
