/*
 * Binds the activity-type bottom sheet layout. inflate builds the view tree and bind looks up the
 * single chips view. The binding keeps that chips view and the root LinearLayout for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.resources13.LayoutIds;
import app.resources13.ResourceIds;
import app.binding.support.ViewBindings;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.view.UserSelfActivityTypeChipsView;

public final class BottomSheetActivityTypeSelectorBinding implements ViewBinding {
    public final UserSelfActivityTypeChipsView activityTypesChips;
    public final LinearLayout rootView;

    public BottomSheetActivityTypeSelectorBinding(LinearLayout rootView, UserSelfActivityTypeChipsView activityTypesChips) {
        this.rootView = rootView;
        this.activityTypesChips = activityTypesChips;
    }

    public static BottomSheetActivityTypeSelectorBinding bind(View view) {
        // Only the chips view is required. If the layout declares this id with another class, the
        // cast throws ClassCastException instead.
        UserSelfActivityTypeChipsView userSelfActivityTypeChipsView = (UserSelfActivityTypeChipsView) ViewBindings.findChildViewById(ResourceIds.activity_types_chips, view);
        if (userSelfActivityTypeChipsView == null) {
            // A missing chips view raises a NullPointerException naming the full resource name, so
            // no half-filled binding is ever returned.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.activity_types_chips)));
        }
        // The cast assumes the layout's top element is a LinearLayout.
        return new BottomSheetActivityTypeSelectorBinding((LinearLayout) view, userSelfActivityTypeChipsView);
    }

    public static BottomSheetActivityTypeSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static BottomSheetActivityTypeSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so it can supply layout params without
        // attaching. When z is true the view is added by hand, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(LayoutIds.bottom_sheet_activity_type_selector, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after the add, so if bind throws, the view has already been added to
        // viewGroup.
        return bind(viewInflate);
    }
}
