/*
 * Binds the duration picker bottom sheet. bind resolves the confirm button, the hours and minutes
 * pickers and the toolbar under the inflated root, then stores them with the root LinearLayout.
 * inflate builds the layout, optionally attaches it, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources13.LayoutIds;
import app.resources13.ResourceIds;
import app.binding.support.ViewBindings;

public final class BottomSheetDurationPickerBinding implements ViewBinding {
    public final MaterialButton confirmButton;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    public BottomSheetDurationPickerBinding(LinearLayout rootView, MaterialButton confirmButton, NumberPicker hoursPicker, NumberPicker minutesPicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.toolbar = toolbar;
    }

    public static BottomSheetDurationPickerBinding bind(View view) {
        // i always holds the id being looked up, so the failure message names that view. For
        // example, if the hours picker is absent, i equals ResourceIds.hours_picker at the throw.
        int i = ResourceIds.confirmButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, view);
        if (materialButton != null) {
            i = ResourceIds.hours_picker;
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(i, view);
            if (numberPicker != null) {
                i = ResourceIds.minutes_picker;
                // Both pickers share the NumberPicker type, so the constructor's argument order
                // alone decides which one becomes hoursPicker.
                NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(i, view);
                if (numberPicker2 != null) {
                    i = ResourceIds.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(i, view);
                    if (materialToolbar != null) {
                        return new BottomSheetDurationPickerBinding((LinearLayout) view, materialButton, numberPicker, numberPicker2, materialToolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The nesting stops at the first missing view,
        // so views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BottomSheetDurationPickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static BottomSheetDurationPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view is built the same way either way. When z is true it
        // is appended to viewGroup afterwards, which then must be non-null.
        View viewInflate = layoutInflater.inflate(LayoutIds.bottom_sheet_duration_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
