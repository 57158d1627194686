/*
 * Binds the working-schedule bottom sheet, exposing a schedule recycler and the schedule layout
 * over a LinearLayout root. The inflate methods build the tree from bottom_sheet_working_schedule
 * and call bind. Only the recycler is looked up, because the schedule layout is the root view
 * itself.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetWorkingScheduleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout scheduleLayout;
    public final RecyclerView scheduleRecycler;

    private BottomSheetWorkingScheduleBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.scheduleLayout = linearLayout2;
        this.scheduleRecycler = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetWorkingScheduleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetWorkingScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_working_schedule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetWorkingScheduleBinding bind(View view) {
        // Casting before any lookup means a root of another type fails with ClassCastException
        // before the recycler is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = ResourceIds.scheduleRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            // The same view is passed twice, so scheduleLayout and getRoot return the identical
            // object.
            return new BottomSheetWorkingScheduleBinding(linearLayout, linearLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
