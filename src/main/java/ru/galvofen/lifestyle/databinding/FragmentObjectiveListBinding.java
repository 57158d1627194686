/*
 * Binds the objective list layout, rooted in a ConstraintLayout, to a loading view, a RecyclerView
 * of objectives and a toolbar. inflate builds the tree from LayoutIds.fragment_objective_list and
 * forwards its root to bind. bind checks each child in order and constructs the binding only if
 * all three are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentObjectiveListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView objectivesRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after its null checks, so no field is ever null.
     */
    private FragmentObjectiveListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loadingView, @NonNull RecyclerView objectivesRecycler, @NonNull MaterialToolbar toolbar) {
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
    public static FragmentObjectiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root instead of the parent,
        // which only shapes the root's layout params.
        View root = inflater.inflate(LayoutIds.fragment_objective_list, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectiveListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Example: if loadingView is missing, the break happens at once with id equal to
        // ResourceIds.loadingView, and the other two lookups never run.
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

            // Reached only when all three lookups returned views.
            return new FragmentObjectiveListBinding((ConstraintLayout) rootView, loadingView, objectivesRecycler, toolbar);
        }
        // getResourceName turns the id left by the failed lookup into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
