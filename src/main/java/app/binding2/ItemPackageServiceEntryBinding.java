/*
 * Binds the layout LayoutIds.item_package_service_entry, exposing its root ConstraintLayout, four
 * texts (description, duration, name, price) and a service image. bind finds these five children
 * in that order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent one. The inflate overloads produce the view tree
 * and hand it to bind.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ItemPackageServiceEntryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialTextView descriptionText;

    public final MaterialTextView durationText;

    public final MaterialTextView nameText;

    public final MaterialTextView priceText;

    public final ImageView serviceImg;

    public ItemPackageServiceEntryBinding(ConstraintLayout rootView,
                                          MaterialTextView descriptionText, MaterialTextView durationText,
                                          MaterialTextView nameText, MaterialTextView priceText, ImageView serviceImg) {
        this.root = rootView;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.serviceImg = serviceImg;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemPackageServiceEntryBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller gets a detached root with
        // no container layout parameters.
        return inflate(inflater, null, false);
    }

    public static ItemPackageServiceEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // With attachToRoot false, the inflater returns the item root, which is what bind expects;
        // the parent only informs layout parameters.
        View root = inflater.inflate(LayoutIds.item_package_service_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPackageServiceEntryBinding bind(View rootView) {
        int id;
        // If description, duration and name are found but priceText is null, the break leaves id
        // at ViewIds.priceText and serviceImg is never looked up.
        missingId: {
            id = ViewIds.descriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.durationText;
            MaterialTextView durationText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (durationText == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.priceText;
            MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.serviceImg;
            ImageView serviceImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (serviceImg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; anything else throws
            // ClassCastException after all five lookups succeed.
            return new ItemPackageServiceEntryBinding((ConstraintLayout) rootView, descriptionText,
                    durationText, nameText, priceText, serviceImg);
        }
        // The resource name of the failing ID is appended to a fixed prefix to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
