/*
 * Binds the objective "about" layout, rooted in a ConstraintLayout, to a loading view, a
 * RecyclerView of objectives and a toolbar. inflate builds the tree from
 * LayoutIds.fragment_objective_about and passes its root to bind. bind checks the three children
 * in order and throws a NullPointerException naming the first id whose lookup returned null.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentObjectiveAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView objectivesRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after all three null checks have passed.
     */
    private FragmentObjectiveAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loadingView, @NonNull RecyclerView objectivesRecycler, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.objectivesRecycler = objectivesRecycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObjectiveAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectiveAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. The parent only supplies
        // layout params.
        View root = inflater.inflate(LayoutIds.fragment_objective_about, parent, false);
        // Precondition: attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectiveAboutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Example: with loadingView and objectivesRecycler present but no toolbar, id ends as
        // ResourceIds.toolbar and the message names toolbar.
        missingId: {
            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.objectivesRecycler;
            RecyclerView objectivesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (objectivesRecycler == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentObjectiveAboutBinding((ConstraintLayout) rootView, loadingView, objectivesRecycler, toolbar);
        }
        // Reached only after a break, when id holds the failed lookup's id. Its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
