/*
 * Binds the fragment_user_objective_promotion layout. bind requires six child views under the root
 * ConstraintLayout but keeps five of them, plus the root, as final fields. inflate builds the
 * layout, optionally attaches it, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

import app.resources13.LayoutIds;
import app.resources13.ResourceIds;
import app.binding.support.ViewBindings;

public final class FragmentWelbeLiaPromotionBinding implements ViewBinding {
    public final MaterialButton aboutObjectivesButton;
    public final MaterialTextView headerText;
    /**
     * Held as a plain View, so any view class under this id is accepted.
     */
    public final View loadingContentOverlay;
    public final ConstraintLayout rootView;
    public final PrimaryLoadingButton setObjectiveButton;
    public final MaterialToolbar toolbar;

    public FragmentWelbeLiaPromotionBinding(ConstraintLayout rootView, MaterialButton aboutObjectivesButton, MaterialTextView headerText, View loadingContentOverlay, PrimaryLoadingButton setObjectiveButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.aboutObjectivesButton = aboutObjectivesButton;
        this.headerText = headerText;
        this.loadingContentOverlay = loadingContentOverlay;
        this.setObjectiveButton = setObjectiveButton;
        this.toolbar = toolbar;
    }

    public static FragmentWelbeLiaPromotionBinding bind(View view) {
        // i follows each lookup, so a missing view is reported by the id being searched when the
        // chain stopped.
        int i = ResourceIds.aboutObjectivesButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, view);
        if (materialButton != null) {
            // descriptionText must exist for bind to succeed, but the constructor has no parameter
            // for it. Of the two text views, the binding keeps only headerText.
            i = ResourceIds.descriptionText;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, view);
            if (materialTextView != null) {
                i = ResourceIds.headerText;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(i, view);
                if (materialTextView2 != null) {
                    i = ResourceIds.loadingContentOverlay;
                    // No cast here, so the only way this lookup can fail is by returning null.
                    View viewFindChildViewById = ViewBindings.findChildViewById(i, view);
                    if (viewFindChildViewById != null) {
                        i = ResourceIds.setObjectiveButton;
                        PrimaryLoadingButton primaryLoadingButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(i, view);
                        if (primaryLoadingButton != null) {
                            i = ResourceIds.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(i, view);
                            if (materialToolbar != null) {
                                // materialTextView2 is the header; the description view found
                                // above is not passed on.
                                return new FragmentWelbeLiaPromotionBinding((ConstraintLayout) view, materialButton, materialTextView2, viewFindChildViewById, primaryLoadingButton, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the full resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentWelbeLiaPromotionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentWelbeLiaPromotionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout id differs from the class name. bind therefore expects the ids of
        // fragment_user_objective_promotion.
        View viewInflate = layoutInflater.inflate(LayoutIds.fragment_user_objective_promotion, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
