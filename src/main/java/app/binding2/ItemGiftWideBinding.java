/*
 * Binds the layout LayoutIds.item_gift_wide to an object holding its root ConstraintLayout, a
 * ShapeableImageView and a name text. The two inflate overloads pass the inflated root to bind.
 * bind checks an action button, the image and the name text in that order, and throws a
 * NullPointerException naming whichever is absent first.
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

public final class ItemGiftWideBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ShapeableImageView giftImg;

    public final MaterialTextView nameText;

    public ItemGiftWideBinding(ConstraintLayout rootView, ShapeableImageView giftImg,
                               MaterialTextView nameText) {
        this.root = rootView;
        this.giftImg = giftImg;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemGiftWideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGiftWideBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item's own root. The parent, if
        // any, only supplies layout parameters until addView below.
        View root = inflater.inflate(LayoutIds.item_gift_wide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGiftWideBinding bind(View rootView) {
        int id;
        // Every break leaves id at the lookup that failed, which is how the message after the
        // block names the missing view.
        missingId: {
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

            return new ItemGiftWideBinding((ConstraintLayout) rootView, giftImg, nameText);
        }
        // getResourceName converts the numeric ID to its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
