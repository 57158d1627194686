/*
 * Binds the force-update layout, a ConstraintLayout root holding a header, a qrButton container
 * with icon and text, and an update button. bind checks all five children in a fixed order and
 * throws NullPointerException on the first one missing, but keeps only the qrButton container and
 * the update button as fields. inflate builds the view detached and attaches it to the parent by
 * hand when asked.
 */
package app.binding;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ForceUpdateBinding implements ViewBinding {
    /**
     * Holds the view found under ViewIds.qrButton; bind looks up no separate qrButtonLayout ID.
     */
    public final ConstraintLayout qrButtonLayout;
    public final ConstraintLayout rootView;
    public final MaterialButton updateButton;

    public ForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout qrButtonLayout, @NonNull MaterialButton updateButton) {
        this.rootView = rootView;
        this.qrButtonLayout = qrButtonLayout;
        this.updateButton = updateButton;
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; the parent only supplies layout params here.
        View root = inflater.inflate(LayoutIds.fragment_force_update, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Reached only when attachToParent is true, which requires a non-null parent or addView
        // throws.
        parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ForceUpdateBinding bind(@NonNull View rootView) {
        // header, qrIcon and qrText must exist for bind to succeed even though no field keeps
        // them. i tracks the current lookup, so the exception reports qrText, say, when that is
        // the first missing ID.
        int i = ViewIds.header;
        TextView textView = (TextView) ViewBindings.findChildViewById(i, rootView);
        if (textView != null) {
            i = ViewIds.qrButton;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(i, rootView);
            if (constraintLayout != null) {
                i = ViewIds.qrIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, rootView);
                if (imageView != null) {
                    i = ViewIds.qrText;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i, rootView);
                    if (materialTextView != null) {
                        i = ViewIds.update_button;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(i, rootView);
                        if (materialButton != null) {
                            // Casting rootView requires the inflated root to be a
                            // ConstraintLayout, or ClassCastException is thrown.
                            return new ForceUpdateBinding((ConstraintLayout) rootView, constraintLayout, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
