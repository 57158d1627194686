/*
 * Binds the single-objective layout, rooted in a FrameLayout, to eight typed children: text views,
 * an enroll layout, a loading view, an action button, a media frame, a scroll view and a toolbar.
 * inflate builds the tree from LayoutIds.fragment_objective and hands its root to bind. bind looks
 * up every child by id, including the scroll view, in a fixed order. The object is built only when
 * all eight lookups succeed; otherwise a NullPointerException names the first missing id.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentObjectiveBinding implements ViewBinding {
    /**
     * The layout root, narrowed to FrameLayout by a cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * A ConstraintLayout found by id. Callers get it as a container rather than as a single
     * control.
     */
    @NonNull
    public final ConstraintLayout enrollLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialButton objectiveButton;

    /**
     * A FrameLayout child found by id, distinct in role from the FrameLayout root.
     */
    @NonNull
    public final FrameLayout objectiveMediaFrameLayout;

    /**
     * Found by id lookup rather than taken from the root. A layout without this id therefore fails
     * to bind.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only caller, and bind passes no null arguments.
     */
    private FragmentObjectiveBinding(@NonNull FrameLayout rootView,
                                   @NonNull MaterialTextView descriptionText,
                                   @NonNull ConstraintLayout enrollLayout,
                                   @NonNull LoadingView loadingView,
                                   @NonNull MaterialTextView nameText,
                                   @NonNull MaterialButton objectiveButton,
                                   @NonNull FrameLayout objectiveMediaFrameLayout,
                                   @NonNull ScrollView scrollView,
                                   @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.enrollLayout = enrollLayout;
        this.loadingView = loadingView;
        this.nameText = nameText;
        this.objectiveButton = objectiveButton;
        this.objectiveMediaFrameLayout = objectiveMediaFrameLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectiveBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. A given parent only
        // supplies its layout params.
        View root = inflater.inflate(LayoutIds.fragment_objective, parent, false);
        // Precondition: this branch needs a non-null parent, because addView is called directly on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups stop at the first null. Example: if objectiveButton is missing, the first four
        // checks pass, id becomes ResourceIds.objectiveButton, and the media frame, scroll view
        // and toolbar are never looked up.
        missingId: {
            id = ResourceIds.descriptionText;
            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (descriptionText == null) {
                break missingId;
            }

            id = ResourceIds.enrollLayout;
            ConstraintLayout enrollLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (enrollLayout == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.nameText;
            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.objectiveButton;
            MaterialButton objectiveButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (objectiveButton == null) {
                break missingId;
            }

            id = ResourceIds.objectiveMediaFrameLayout;
            FrameLayout objectiveMediaFrameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (objectiveMediaFrameLayout == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // All eight children are non-null here. The root is the only value that is cast rather
            // than looked up.
            return new FragmentObjectiveBinding((FrameLayout) rootView, descriptionText,
                    enrollLayout, loadingView, nameText, objectiveButton, objectiveMediaFrameLayout,
                    scrollView, toolbar);
        }
        // getResourceName turns the id of the failed lookup into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
