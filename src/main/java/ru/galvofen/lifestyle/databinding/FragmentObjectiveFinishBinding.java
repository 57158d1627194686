/*
 * Binds the objective finish layout, rooted in a LinearLayout, to its action button and toolbar.
 * inflate builds the tree from LayoutIds.fragment_objective_finish and passes its root to bind.
 * bind looks up both children and returns the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentObjectiveFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after both lookups have been null-checked.
     */
    private FragmentObjectiveFinishBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObjectiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. The parent only sets
        // its layout params.
        View root = inflater.inflate(LayoutIds.fragment_objective_finish, parent, false);
        // Precondition: attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectiveFinishBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Example: if actionButton is missing, id is ResourceIds.actionButton at the break, the
        // toolbar is not looked up, and the message names actionButton.
        missingId: {
            id = ResourceIds.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both actionButton and toolbar were found.
            return new FragmentObjectiveFinishBinding((LinearLayout) rootView, actionButton, toolbar);
        }
        // The name comes from the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
