package ru.galvofen.lifestyle.databinding;

import C7.c_2;

import resources.FlowIds;
import app.resources3.LayoutIds;

import Y1.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Binding for the objective list layout: a ConstraintLayout root with a loading view, a recycler
 * and a toolbar.
 */
public final class FragmentObjectiveListBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView objectivesRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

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
        // Inflated detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_objective_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectiveListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The lookup order fixes which id is named when several are missing.
        missingId: {
            id = FlowIds.loadingView;
            LoadingView loadingView = (LoadingView) c_2.s(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = FlowIds.objectivesRecycler;
            RecyclerView objectivesRecycler = (RecyclerView) c_2.s(id, rootView);
            if (objectivesRecycler == null) {
                break missingId;
            }

            id = FlowIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) c_2.s(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // A root of another type fails at this cast, not through the missing-id path.
            return new FragmentObjectiveListBinding((ConstraintLayout) rootView, loadingView, objectivesRecycler, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
