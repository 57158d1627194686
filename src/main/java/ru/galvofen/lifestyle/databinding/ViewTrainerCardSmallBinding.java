/*
 * Binds the view_trainer_card_small layout's four children under a given root: an arrow image, a
 * ShapeableImageView, and two MaterialTextView fields for name and speciality. bind looks them up
 * in that order, stops at the first null result and throws a NullPointerException naming that id;
 * it builds an instance only if all four are found. inflate requires a parent, adds the layout to
 * it and binds the parent, which becomes the root returned by getRoot.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * <i>ViewBinding</i> класс для <code>view_trainer_card_small</code> лэйаута
 */
public final class ViewTrainerCardSmallBinding implements ViewBinding {
    private final View rootView;
    public final ImageView nextArrowImg;
    /**
     * ShapeableImageView comes from the Material Components library. A view under trainerImg of a
     * type that cannot be cast to it makes bind throw ClassCastException.
     */
    public final ShapeableImageView trainerImg;
    public final MaterialTextView trainerName;
    public final MaterialTextView trainerSpeciality;

    private ViewTrainerCardSmallBinding(
            View rootView,
            ImageView nextArrowImg,
            ShapeableImageView trainerImg,
            MaterialTextView trainerName,
            MaterialTextView trainerSpeciality
    ) {
        this.rootView = rootView;
        this.nextArrowImg = nextArrowImg;
        this.trainerImg = trainerImg;
        this.trainerName = trainerName;
        this.trainerSpeciality = trainerSpeciality;
    }

    public static ViewTrainerCardSmallBinding bind(View rootView) {
        // The lookup order is nextArrowImg, trainerImg, trainerName, trainerSpeciality. i tracks
        // the current id so that the error names the first one missing.
        int i = ResourceIds.nextArrowImg;
        ImageView nextArrowImg = (ImageView) ViewBindings.findChildViewById(i, rootView);
        if (nextArrowImg != null) {
            i = ResourceIds.trainerImg;
            ShapeableImageView trainerImg = (ShapeableImageView) ViewBindings.findChildViewById(i, rootView);
            if (trainerImg != null) {
                i = ResourceIds.trainerName;
                MaterialTextView trainerName = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                if (trainerName != null) {
                    i = ResourceIds.trainerSpeciality;
                    MaterialTextView trainerSpeciality = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                    // For example, with three views present and trainerSpeciality absent, this
                    // check fails, i equals ResourceIds.trainerSpeciality, and the throw below
                    // reports it.
                    if (trainerSpeciality != null) {
                        return new ViewTrainerCardSmallBinding(rootView, nextArrowImg, trainerImg, trainerName, trainerSpeciality);
                    }
                }
            }
        }
        // Reached only on a failed lookup. The numeric id is converted to its resource name, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(i);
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
    public static ViewTrainerCardSmallBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // parent must be non-null because it is the inflation root and also the view that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With parent as root, the inflated views are attached to parent and the method's
            // return value is ignored.
            inflater.inflate(LayoutIds.view_trainer_card_small, parent);
            return bind(parent);
        }
    }

    /**
     * Returns the view given to bind, which is the parent when the binding came from inflate.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
