/*
 * Binds the layout LayoutIds.item_package_service, exposing its root ConstraintLayout plus two
 * texts, four buttons and a service image. bind checks eight children in a fixed order:
 * description, duration button, end image, name, contains-entries button, price button, service
 * image, then services count button. It throws a NullPointerException naming the first one not
 * found. The root cast sits between the last two lookups, so its placement decides which failure a
 * wrong view tree reports first.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ItemPackageServiceBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialTextView descriptionText;

    public final Button durationButton;

    public final MaterialTextView nameText;

    public final Button packageContainsEntriesButton;

    public final Button priceButton;

    public final ImageView serviceImage;

    public final Button servicesCountButton;

    /**
     * The constructor stores the views as passed and does not check them for null; only bind
     * enforces their presence.
     */
    public ItemPackageServiceBinding(ConstraintLayout rootView, MaterialTextView descriptionText,
                                     Button durationButton, MaterialTextView nameText, Button packageContainsEntriesButton,
                                     Button priceButton, ImageView serviceImage, Button servicesCountButton) {
        this.root = rootView;
        this.descriptionText = descriptionText;
        this.durationButton = durationButton;
        this.nameText = nameText;
        this.packageContainsEntriesButton = packageContainsEntriesButton;
        this.priceButton = priceButton;
        this.serviceImage = serviceImage;
        this.servicesCountButton = servicesCountButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemPackageServiceBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ItemPackageServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Attachment is kept separate from inflation so bind receives the item root. Passing
        // attachToParent as true needs a non-null parent, or addView throws.
        View root = inflater.inflate(LayoutIds.item_package_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPackageServiceBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below,
        // skipping the return.
        missingId: {
            id = ViewIds.descriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.durationButton;
            Button durationButton = (Button) ViewBindings.findChildViewById(id, rootView);
            if (durationButton == null) {
                break missingId;
            }

            // end_image must be present: a null lookup here ends binding with this ID in the
            // message.
            id = ViewIds.end_image;
            ImageView endImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (endImage == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.packageContainsEntriesButton;
            Button packageContainsEntriesButton = (Button) ViewBindings.findChildViewById(id, rootView);
            if (packageContainsEntriesButton == null) {
                break missingId;
            }

            id = ViewIds.priceButton;
            Button priceButton = (Button) ViewBindings.findChildViewById(id, rootView);
            if (priceButton == null) {
                break missingId;
            }

            id = ViewIds.serviceImage;
            ImageView serviceImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (serviceImage == null) {
                break missingId;
            }

            // This cast runs before the services count lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException even when that button is also missing.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = ViewIds.servicesCountButton;
            Button servicesCountButton = (Button) ViewBindings.findChildViewById(id, rootView);
            if (servicesCountButton == null) {
                break missingId;
            }

            return new ItemPackageServiceBinding(root, descriptionText, durationButton, nameText,
                    packageContainsEntriesButton, priceButton, serviceImage, servicesCountButton);
        }
        // id still holds the ID of the lookup that broke out. For example, a missing price button
        // leaves id at ViewIds.priceButton, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
