/*
 * Binds the support-phone bottom sheet, exposing its cancel and phone buttons over a LinearLayout
 * root. The inflate methods create the tree from bottom_sheet_support_phone and hand it to bind.
 * bind finds both buttons by id and throws naming the first one absent.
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

import com.google.android.material.button.MaterialButton;

public final class BottomSheetSupportPhoneBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton phoneButton;
    private final LinearLayout rootView;

    /**
     * Both buttons share a type, so the parameter order alone decides the mapping: the first
     * argument becomes cancelButton and the second phoneButton.
     */
    private BottomSheetSupportPhoneBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = linearLayout;
        this.cancelButton = materialButton;
        this.phoneButton = materialButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetSupportPhoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetSupportPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_support_phone, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetSupportPhoneBinding bind(View view) {
        // The cancel button is looked up before the phone button. On failure, the message reports
        // whichever of these two ids was being tried.
        int id = ResourceIds.cancel_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(id, view);
        if (materialButton != null) {
            id = ResourceIds.phone_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(id, view);
            if (materialButton2 != null) {
                return new BottomSheetSupportPhoneBinding((LinearLayout) view, materialButton, materialButton2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
