/*
 * Binds the bottom_sheet_distance_picker layout. bind resolves a confirm button, a kilometre
 * picker, a metre picker and a toolbar under the root LinearLayout, and the binding keeps them
 * together. inflate builds the layout, optionally attaches it, then binds it.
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

public final class BottomSheetSybeVoBinding implements ViewBinding {
    public final MaterialButton confirmButton;
    public final NumberPicker kmPicker;
    public final NumberPicker metersPicker;
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    public BottomSheetSybeVoBinding(LinearLayout rootView, MaterialButton confirmButton, NumberPicker kmPicker, NumberPicker metersPicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.kmPicker = kmPicker;
        this.metersPicker = metersPicker;
        this.toolbar = toolbar;
    }

    public static BottomSheetSybeVoBinding bind(View view) {
        // i tracks the id currently being looked up, so the thrown message names the first missing
        // view. If metersPicker is absent, the message reports ResourceIds.metersPicker.
        int i = ResourceIds.confirmButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, view);
        if (materialButton != null) {
            i = ResourceIds.kmPicker;
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(i, view);
            if (numberPicker != null) {
                i = ResourceIds.metersPicker;
                NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(i, view);
                // kmPicker and metersPicker are both NumberPickers. Their order in the constructor
                // call is what keeps them from being swapped.
                if (numberPicker2 != null) {
                    i = ResourceIds.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(i, view);
                    if (materialToolbar != null) {
                        return new BottomSheetSybeVoBinding((LinearLayout) view, materialButton, numberPicker, numberPicker2, materialToolbar);
                    }
                }
            }
        }
        // Any null lookup ends here with a NullPointerException carrying the full resource name of
        // the id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BottomSheetSybeVoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static BottomSheetSybeVoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params during inflation. Attachment happens separately
        // when z is true, and a null viewGroup then fails at addView before bind runs.
        View viewInflate = layoutInflater.inflate(LayoutIds.bottom_sheet_distance_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
