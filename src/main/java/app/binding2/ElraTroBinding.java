/*
 * Turns the layout LayoutIds.fragment_gift_details into an object holding its root LinearLayout
 * and four children: a description text, an image, a name text and a toolbar. Both inflate
 * overloads end in bind, which looks the children up in a fixed order. It either builds a complete
 * binding or throws, naming the first child it could not find.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ElraTroBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialTextView descriptionText;

    public final ImageView giftImg;

    public final MaterialTextView giftNameText;

    public final MaterialToolbar toolbar;

    public ElraTroBinding(LinearLayout rootView, MaterialTextView descriptionText,
                              ImageView giftImg, MaterialTextView giftNameText, MaterialToolbar toolbar) {
        this.root = rootView;
        this.descriptionText = descriptionText;
        this.giftImg = giftImg;
        this.giftNameText = giftNameText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ElraTroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ElraTroBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // False keeps the inflater from attaching, so root is the layout's own top view, and a
        // given parent still supplies its layout parameters. If attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_gift_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ElraTroBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the ID it was seeking. For example, if
        // the description is found but giftImg is null, the message names ViewIds.giftImg.
        missingId: {
            id = ViewIds.giftDescriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.giftImg;
            ImageView giftImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (giftImg == null) {
                break missingId;
            }

            id = ViewIds.giftNameText;
            MaterialTextView giftNameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (giftNameText == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even when
            // every child is present.
            return new ElraTroBinding((LinearLayout) rootView, descriptionText, giftImg,
                    giftNameText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
