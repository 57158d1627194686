/*
 * Binds the layout LayoutIds.item_gift_narrow, keeping its root ConstraintLayout, a
 * ShapeableImageView and a name text. Inflation goes through bind, which requires three children
 * in order (an action button, the image and the name text) and throws on the first one missing.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ItemGiftNarrowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ShapeableImageView giftImg;

    public final MaterialTextView nameText;

    public ItemGiftNarrowBinding(ConstraintLayout rootView, ShapeableImageView giftImg,
                                 MaterialTextView nameText) {
        this.root = rootView;
        this.giftImg = giftImg;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemGiftNarrowBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemGiftNarrowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_gift_narrow, parent, false);
        // Attachment happens here rather than in the inflate call, so bind receives the layout's
        // own root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGiftNarrowBinding bind(View rootView) {
        int id;
        missingId: {
            // The layout must contain this button. If the lookup returns null, bind throws with
            // the button's ID in the message.
            id = ViewIds.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.giftImg;
            ShapeableImageView giftImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
            if (giftImg == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (nameText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ItemGiftNarrowBinding((ConstraintLayout) rootView, giftImg, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
