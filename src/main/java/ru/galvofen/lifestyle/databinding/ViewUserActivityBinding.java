/*
 * Binds the view_user_activity layout's nine children under a given root. These are three
 * MaterialButton fields, a ShapeableImageView, three MaterialTextView fields, a project
 * PriceWithStatusView and a ConstraintLayout Barrier. bind resolves them one by one in a fixed
 * order and creates an instance only when every lookup is non-null; the first null result ends the
 * chain with a NullPointerException naming that id. inflate attaches the layout to a required
 * parent and binds that parent, so getRoot returns the parent. All fields are final and assigned
 * once by a private constructor that only bind calls.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.common.customview.PriceWithStatusView;

/**
 * <i>ViewBinding</i> класс для <code>view_user_activity</code> лэйаута
 */
public final class ViewUserActivityBinding implements ViewBinding {
    private final View rootView;
    /**
     * activityEnrollStatus, activityPaymentButton and trainingCancelEnrollmentButton are all
     * MaterialButton fields, each found by its own id.
     */
    public final MaterialButton activityEnrollStatus;
    public final ShapeableImageView activityImage;
    public final MaterialTextView activityNameText;
    public final MaterialButton activityPaymentButton;
    /**
     * PriceWithStatusView is a project class. A view of another type under this id makes the cast
     * in bind throw ClassCastException.
     */
    public final PriceWithStatusView activityPriceWithPaymentStatus;
    public final MaterialTextView activityTimeText;
    /**
     * Barrier is a ConstraintLayout helper and a View subclass, so it is found and null-checked
     * like any other child. Removing its id from the layout would make bind throw.
     */
    public final Barrier mainContentBarrier;
    public final MaterialTextView placeWithTrainerNameText;
    /**
     * trainingCancelEnrollmentButton is the last lookup in bind, so it is reported only when all
     * eight earlier views were found.
     */
    public final MaterialButton trainingCancelEnrollmentButton;

    /**
     * Private, and called only after all nine lookups in bind succeed, so every field is non-null.
     */
    private ViewUserActivityBinding(
            View rootView,
            MaterialButton activityEnrollStatus,
            ShapeableImageView activityImage,
            MaterialTextView activityNameText,
            MaterialButton activityPaymentButton,
            PriceWithStatusView activityPriceWithPaymentStatus,
            MaterialTextView activityTimeText,
            Barrier mainContentBarrier,
            MaterialTextView placeWithTrainerNameText,
            MaterialButton trainingCancelEnrollmentButton
    ) {
        this.rootView = rootView;
        this.activityEnrollStatus = activityEnrollStatus;
        this.activityImage = activityImage;
        this.activityNameText = activityNameText;
        this.activityPaymentButton = activityPaymentButton;
        this.activityPriceWithPaymentStatus = activityPriceWithPaymentStatus;
        this.activityTimeText = activityTimeText;
        this.mainContentBarrier = mainContentBarrier;
        this.placeWithTrainerNameText = placeWithTrainerNameText;
        this.trainingCancelEnrollmentButton = trainingCancelEnrollmentButton;
    }

    /**
     * The nesting depth matches the lookup order. Each if guards the next lookup, and a failure at
     * any depth falls straight through to the throw after the outermost block.
     */
    public static ViewUserActivityBinding bind(View rootView) {
        // i starts at the first id and is overwritten before every later lookup, so it always
        // names the most recent lookup.
        int i = ResourceIds.activityEnrollStatus;
        MaterialButton activityEnrollStatus = (MaterialButton) ViewBindings.findChildViewById(i, rootView);
        // For example, if activityEnrollStatus and activityImage are found but activityNameText is
        // null, this if and the next succeed, the third fails, and i is
        // ResourceIds.activityNameText at the throw.
        if (activityEnrollStatus != null) {
            i = ResourceIds.activityImage;
            ShapeableImageView activityImage = (ShapeableImageView) ViewBindings.findChildViewById(i, rootView);
            if (activityImage != null) {
                i = ResourceIds.activityNameText;
                MaterialTextView activityNameText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                if (activityNameText != null) {
                    i = ResourceIds.activityPaymentButton;
                    MaterialButton activityPaymentButton = (MaterialButton) ViewBindings.findChildViewById(i, rootView);
                    if (activityPaymentButton != null) {
                        i = ResourceIds.activityPriceWithPaymentStatus;
                        PriceWithStatusView activityPriceWithPaymentStatus = (PriceWithStatusView) ViewBindings.findChildViewById(i, rootView);
                        if (activityPriceWithPaymentStatus != null) {
                            i = ResourceIds.activityTimeText;
                            MaterialTextView activityTimeText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                            if (activityTimeText != null) {
                                // The Barrier lookup uses the same cast and null check as the
                                // visible views, so the Barrier is required just as they are.
                                i = ResourceIds.mainContentBarrier;
                                Barrier mainContentBarrier = (Barrier) ViewBindings.findChildViewById(i, rootView);
                                if (mainContentBarrier != null) {
                                    i = ResourceIds.placeWithTrainerNameText;
                                    MaterialTextView placeWithTrainerNameText = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                                    if (placeWithTrainerNameText != null) {
                                        i = ResourceIds.trainingCancelEnrollmentButton;
                                        MaterialButton trainingCancelEnrollmentButton = (MaterialButton) ViewBindings.findChildViewById(i, rootView);
                                        if (trainingCancelEnrollmentButton != null) {
                                            // Reached only when all nine children are non-null.
                                            // This is the sole place an instance is built.
                                            return new ViewUserActivityBinding(
                                                    rootView,
                                                    activityEnrollStatus,
                                                    activityImage,
                                                    activityNameText,
                                                    activityPaymentButton,
                                                    activityPriceWithPaymentStatus,
                                                    activityTimeText,
                                                    mainContentBarrier,
                                                    placeWithTrainerNameText,
                                                    trainingCancelEnrollmentButton
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i into the full resource name. If i does not resolve, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        // A missing view is reported as a NullPointerException, with the fixed prefix followed by
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Создать экземпляр класса, набрав в корневой
     * {@link View} переднный верстку
     *
     * @param inflater {@link LayoutInflater} для
     *                 набора
     * @param parent   {@link ViewGroup} в который
     *                 будет встроен набираемый {@link View}
     * @return класс, созданный от набранного
     * {@link View}
     */
    public static ViewUserActivityBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // parent must be non-null because it is used both as the inflation root and as the binding
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The inflated views are attached to parent, and the return value of inflate is
            // discarded.
            inflater.inflate(LayoutIds.view_user_activity, parent);
            // bind(parent) searches for the nine ids under parent, which then becomes the view
            // that getRoot returns.
            return bind(parent);
        }
    }

    /**
     * Returns the root given to bind, which for inflate is the parent group.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
