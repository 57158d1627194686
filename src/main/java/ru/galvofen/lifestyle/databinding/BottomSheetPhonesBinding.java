/*
 * Gives typed access to the phones bottom sheet, namely its recycler and title text, over a
 * ConstraintLayout root. The inflate methods create the tree from bottom_sheet_phones and delegate
 * to bind. bind resolves both children in a fixed order before building the immutable holder.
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

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetPhonesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView phonesRecycler;
    public final MaterialTextView titleText;

    private BottomSheetPhonesBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialTextView textView) {
        this.rootView = constraintLayout;
        this.phonesRecycler = recyclerView;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetPhonesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetPhonesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_phones, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetPhonesBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // first child not found. For example, if the recycler is present but the title is missing,
        // the exception names the titleText resource.
        int id = ResourceIds.phonesRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ResourceIds.titleText;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (textView != null) {
                // The root is cast directly, so a layout whose top element is not a
                // ConstraintLayout fails here with a ClassCastException.
                return new BottomSheetPhonesBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
