/*
 * Gives typed access to the views of the training card layout. inflate builds the tree detached,
 * adds it to the parent on request, and passes it to bind, which resolves fifteen children in turn
 * and fails on the first one missing. Thirteen of them are kept as fields; a barrier and an
 * available-places image must be present but are dropped after the check. The result exposes the
 * price, enrollment and start-notification buttons, the name, time, status, place and
 * available-places texts, the card image, a status badge, a progress view, a group and a nested
 * price container.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.WorldClassProgressView;

import androidx.viewbinding.ViewBinding;

import app.binding.support.ViewBindings;
import app.resources7.LayoutIds;
import app.resources7.ResourceIds;

public final class ViewTrainingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references
     * rather than to a single child.
     */
    public final Group availablePlacesGroup;
    public final WorldClassProgressView loadingView;
    public final MaterialButton notifyAboutStartButton;
    public final MaterialTextView placeWithTrainerNameText;
    public final MaterialButton priceButton;
    public final ImageView statusBadgeImage;
    public final MaterialTextView trainingAvailablePlacesText;
    public final MaterialButton trainingEnrollmentButton;
    public final ShapeableImageView trainingImage;
    public final MaterialTextView trainingNameText;
    /**
     * A nested ConstraintLayout found by id inside the card, separate from rootLayout.
     */
    public final ConstraintLayout trainingPriceWithPaymentStatus;
    public final MaterialTextView trainingStatusText;
    public final MaterialTextView trainingTimeText;

    /**
     * bind passes the views in exactly this order, so swapping two arguments of the same type,
     * such as two of the three buttons or the five texts, would still compile but bind the wrong
     * views.
     */
    public ViewTrainingBinding(ConstraintLayout constraintLayout, Group group, WorldClassProgressView worldClassProgressView, MaterialButton materialButton, MaterialTextView materialTextView, MaterialButton materialButton2, ImageView imageView, MaterialTextView materialTextView2, MaterialButton materialButton3, ShapeableImageView shapeableImageView, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        this.rootLayout = constraintLayout;
        this.availablePlacesGroup = group;
        this.loadingView = worldClassProgressView;
        this.notifyAboutStartButton = materialButton;
        this.placeWithTrainerNameText = materialTextView;
        this.priceButton = materialButton2;
        this.statusBadgeImage = imageView;
        this.trainingAvailablePlacesText = materialTextView2;
        this.trainingEnrollmentButton = materialButton3;
        this.trainingImage = shapeableImageView;
        this.trainingNameText = materialTextView3;
        this.trainingPriceWithPaymentStatus = constraintLayout2;
        this.trainingStatusText = materialTextView4;
        this.trainingTimeText = materialTextView5;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }

    public static ViewTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, then adds the view to viewGroup only when
     * attachToParent is true, which then requires a non-null viewGroup.
     */
    public static ViewTrainingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.view_training, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup assigns id first, including the two made inside if conditions, so when a check
     * fails id holds the missing view's id. Example: if trainingImage is absent, the chain stops
     * right after trainingEnrollmentButton succeeds, and the message ends with the trainingImage
     * resource name.
     */
    public static ViewTrainingBinding bind(View view) {
        int id = ResourceIds.available_places_group;
        Group group = (Group) ViewBindings.findChildViewById(id, view);
        if (group != null) {
            id = ResourceIds.loadingView;
            WorldClassProgressView worldClassProgressView = (WorldClassProgressView) ViewBindings.findChildViewById(id, view);
            // mainContentBarrier is only checked for presence; its cast to Barrier also rejects a
            // view of another type with a ClassCastException.
            if (worldClassProgressView != null && ((Barrier) ViewBindings.findChildViewById((id = ResourceIds.mainContentBarrier), view)) != null) {
                id = ResourceIds.notifyAboutStartButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(id, view);
                if (materialButton != null) {
                    id = ResourceIds.placeWithTrainerNameText;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                    if (materialTextView != null) {
                        id = ResourceIds.priceButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(id, view);
                        if (materialButton2 != null) {
                            id = ResourceIds.statusBadgeImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, view);
                            // trainingAvailablePlacesImage is required but dropped after the
                            // check, unlike statusBadgeImage, which is stored.
                            if (imageView != null && ((ImageView) ViewBindings.findChildViewById((id = ResourceIds.trainingAvailablePlacesImage), view)) != null) {
                                id = ResourceIds.trainingAvailablePlacesText;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                if (materialTextView2 != null) {
                                    id = ResourceIds.trainingEnrollmentButton;
                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(id, view);
                                    if (materialButton3 != null) {
                                        id = ResourceIds.trainingImage;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(id, view);
                                        if (shapeableImageView != null) {
                                            id = ResourceIds.trainingNameText;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                            if (materialTextView3 != null) {
                                                id = ResourceIds.trainingPriceWithPaymentStatus;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, view);
                                                if (constraintLayout != null) {
                                                    id = ResourceIds.trainingStatusText;
                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                                    if (materialTextView4 != null) {
                                                        id = ResourceIds.trainingTimeText;
                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                                        if (materialTextView5 != null) {
                                                            // The root view is cast to ConstraintLayout for
                                                            // rootLayout, while the price container passed next
                                                            // to last is a different ConstraintLayout found by
                                                            // id.
                                                            return new ViewTrainingBinding((ConstraintLayout) view, group, worldClassProgressView, materialButton, materialTextView, materialButton2, imageView, materialTextView2, materialButton3, shapeableImageView, materialTextView3, constraintLayout, materialTextView4, materialTextView5);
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
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the last assigned id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
