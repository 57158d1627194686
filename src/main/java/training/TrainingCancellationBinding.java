/*
 * Binds the training cancellation bottom sheet's layout to typed fields holding its root
 * LinearLayout and eight child views. inflate creates the layout from LayoutIds, optionally adds
 * it to a parent, and passes the root to bind. bind finds each child by its ViewIds id in a fixed
 * order and builds the binding only when all eight are present. At the first missing child it
 * throws with that view's resource name, so no partly filled binding is ever returned.
 */
package training;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;
import ru.galvofen.lifestyle.ui.view.TextLoadingButton;

import app.layout.LayoutIds;
import app.layout.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class TrainingCancellationBinding implements ViewBinding {
    public final TextLoadingButton cancelFreeTrainingButton;

    public final PrimaryLoadingButton cancelPaidTrainingButton;

    public final MaterialTextView cancellationDescriptionText;

    public final MaterialTextView cancellationTitleText;

    public final TextLoadingButton dismissButton;

    public final LinearLayout freeSection;

    /**
     * The same object that getRoot returns; bind fills it by casting the root view, with no child
     * lookup.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout paidSection;

    public final PrimaryLoadingButton rescheduleButton;

    /**
     * Stores views already found by bind and checks none of them, so callers normally obtain
     * instances through bind or inflate.
     */
    public TrainingCancellationBinding(LinearLayout rootLayout,
            TextLoadingButton cancelFreeTrainingButton,
            PrimaryLoadingButton cancelPaidTrainingButton,
            MaterialTextView cancellationDescriptionText,
            MaterialTextView cancellationTitleText, TextLoadingButton dismissButton,
            LinearLayout freeSection, LinearLayout paidSection,
            PrimaryLoadingButton rescheduleButton) {
        this.rootLayout = rootLayout;
        this.cancelFreeTrainingButton = cancelFreeTrainingButton;
        this.cancelPaidTrainingButton = cancelPaidTrainingButton;
        this.cancellationDescriptionText = cancellationDescriptionText;
        this.cancellationTitleText = cancellationTitleText;
        this.dismissButton = dismissButton;
        this.freeSection = freeSection;
        this.paidSection = paidSection;
        this.rescheduleButton = rescheduleButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, layout parameters from a container are not applied and the view stays
     * detached.
     */
    public static TrainingCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrainingCancellationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching, so the returned root is the
        // layout's root and not the parent, which bind needs.
        View root = inflater.inflate(LayoutIds.bottom_sheet_training_cancellation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null result for any of the eight lookups stops the search early; the remaining ids are not
     * looked up.
     */
    public static TrainingCancellationBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Every break out of this block leaves id holding the resource id that was not found,
        // which the code after the block reports.
        missingId: {
            id = ViewIds.cancel_free_training_button;
            TextLoadingButton cancelFreeTrainingButton = (TextLoadingButton) ViewBindings.findChildViewById(id, rootView);
            if (cancelFreeTrainingButton == null) {
                break missingId;
            }

            id = ViewIds.cancel_paid_training_button;
            PrimaryLoadingButton cancelPaidTrainingButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
            if (cancelPaidTrainingButton == null) {
                break missingId;
            }

            id = ViewIds.cancellationDescriptionText;
            MaterialTextView cancellationDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (cancellationDescriptionText == null) {
                break missingId;
            }

            id = ViewIds.cancellationTitleText;
            MaterialTextView cancellationTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (cancellationTitleText == null) {
                break missingId;
            }

            // The root is taken as is; a root that is not a LinearLayout makes this cast throw
            // ClassCastException.
            LinearLayout rootLinearLayout = (LinearLayout)rootView;

            id = ViewIds.dismiss_button;
            TextLoadingButton dismissButton = (TextLoadingButton) ViewBindings.findChildViewById(id, rootView);
            if (dismissButton == null) {
                break missingId;
            }

            id = ViewIds.free_section;
            LinearLayout freeSection = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (freeSection == null) {
                break missingId;
            }

            id = ViewIds.paid_section;
            LinearLayout paidSection = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (paidSection == null) {
                break missingId;
            }

            id = ViewIds.reschedule_button;
            PrimaryLoadingButton rescheduleButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, rootView);
            if (rescheduleButton == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the arguments follow the
            // constructor's order, with the root first.
            return new TrainingCancellationBinding(rootLinearLayout, cancelFreeTrainingButton,
                    cancelPaidTrainingButton, cancellationDescriptionText, cancellationTitleText,
                    dismissButton, freeSection, paidSection, rescheduleButton);
        }
        // For example, if the title lookup fails, id was set to ViewIds.cancellationTitleText just
        // before the break, so that resource's name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops construction, so callers never receive a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
