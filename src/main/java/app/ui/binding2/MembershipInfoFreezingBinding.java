/*
 * Binds a constraint-layout panel to its content text and freeze management button. bind also
 * requires a nameText child to exist but does not keep it, so the layout must contain all three
 * IDs.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class MembershipInfoFreezingBinding implements ViewBinding {
    public final MaterialTextView contentText;
    public final MaterialButton freezeManagementButton;
    public final ConstraintLayout rootView;

    public MembershipInfoFreezingBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.contentText = materialTextView;
        this.freezeManagementButton = materialButton;
    }

    /**
     * Checks contentText, freezeManagementButton and nameText in that order; i holds the current
     * ID, so the exception names the first one found missing.
     */
    public static MembershipInfoFreezingBinding bind(View view) {
        int i = ViewIds.contentText;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
        if (materialTextView != null) {
            i = ViewIds.freezeManagementButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, view);
            if (materialButton != null) {
                i = ViewIds.nameText;
                // Checks only that the view is present; the view found here is discarded.
                if (((MaterialTextView) ViewBindings.findChildViewById(i, view)) != null) {
                    return new MembershipInfoFreezingBinding((ConstraintLayout) view, materialTextView, materialButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Delegates with a null parent and z10 false, so nothing is attached.
     */
    public static MembershipInfoFreezingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches directly; addView runs only when z10 is true and then needs a
     * non-null viewGroup, and the result always goes through bind.
     */
    public static MembershipInfoFreezingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_membership_info_freezing, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
