/*
 * Gives typed access to the training-confirmation bottom sheet: a loading button, an image, a
 * nested layout and six text views under a LinearLayout root. The inflate methods create the tree
 * from bottom_sheet_training_confirmation and pass it to bind. bind walks ten lookups in a fixed
 * order, each nested inside the previous success, so construction happens only when every child is
 * found. Because id is overwritten before each step, a failure reports exactly the first child
 * missing in that order. Once constructed, the instance just keeps these references for the caller
 * to fill in and wire up.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton;

public final class BottomSheetTrainingConfirmationBinding implements ViewBinding {
    public final PrimaryLoadingButton confirmationButton;
    public final MaterialTextView confirmationDateTimeText;
    public final MaterialTextView confirmationDescriptionText;
    public final ShapeableImageView confirmationImg;
    /**
     * A LinearLayout inside the root, separate from rootView, which is returned by getRoot
     * instead.
     */
    public final LinearLayout confirmationLayout;
    public final MaterialTextView confirmationNameText;
    public final MaterialTextView confirmationPlaceText;
    public final MaterialTextView confirmationPriceText;
    private final LinearLayout rootView;
    public final MaterialTextView trainerNameText;
    public final MaterialTextView trainingTitle;

    /**
     * The six MaterialTextView parameters cannot be told apart by type. Their order must match
     * both the field assignments below and the argument order in bind, or texts would land in the
     * wrong fields silently.
     */
    private BottomSheetTrainingConfirmationBinding(LinearLayout linearLayout, PrimaryLoadingButton primaryLoadingButton, MaterialTextView textView, MaterialTextView textView2, ShapeableImageView imageView, LinearLayout linearLayout2, MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5, MaterialTextView textView6, MaterialTextView textView7) {
        this.rootView = linearLayout;
        this.confirmationButton = primaryLoadingButton;
        this.confirmationDateTimeText = textView;
        this.confirmationDescriptionText = textView2;
        this.confirmationImg = imageView;
        this.confirmationLayout = linearLayout2;
        this.confirmationNameText = textView3;
        this.confirmationPlaceText = textView4;
        this.confirmationPriceText = textView5;
        this.trainerNameText = textView6;
        this.trainingTitle = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetTrainingConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetTrainingConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_training_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BottomSheetTrainingConfirmationBinding bind(View view) {
        // Lookups proceed in the order: button, date-time, description, image, inner layout, name,
        // place, price, trainer name, title. This order decides which id an error names when
        // several children are absent.
        int id = ResourceIds.confirmationButton;
        PrimaryLoadingButton primaryLoadingButton = (PrimaryLoadingButton) ViewBindings.findChildViewById(id, view);
        if (primaryLoadingButton != null) {
            id = ResourceIds.confirmationDateTimeText;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (textView != null) {
                id = ResourceIds.confirmationDescriptionText;
                MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                if (textView2 != null) {
                    id = ResourceIds.confirmationImg;
                    ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(id, view);
                    if (imageView != null) {
                        // This lookup must find the inner layout by its own id. It does not touch
                        // the root, which reaches the constructor separately as the cast view.
                        id = ResourceIds.confirmationLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(id, view);
                        if (linearLayout != null) {
                            id = ResourceIds.confirmationNameText;
                            MaterialTextView textView3 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                            if (textView3 != null) {
                                id = ResourceIds.confirmationPlaceText;
                                MaterialTextView textView4 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                if (textView4 != null) {
                                    id = ResourceIds.confirmationPriceText;
                                    MaterialTextView textView5 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                    if (textView5 != null) {
                                        id = ResourceIds.trainerNameText;
                                        MaterialTextView textView6 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                        if (textView6 != null) {
                                            id = ResourceIds.trainingTitle;
                                            MaterialTextView textView7 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                            if (textView7 != null) {
                                                // The first argument is the bound view itself, cast
                                                // to LinearLayout. The remaining ten arguments
                                                // follow the constructor's parameter order exactly.
                                                return new BottomSheetTrainingConfirmationBinding((LinearLayout) view, primaryLoadingButton, textView, textView2, imageView, linearLayout, textView3, textView4, textView5, textView6, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed and confirmationNameText returns null, id
        // still holds ResourceIds.confirmationNameText, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
