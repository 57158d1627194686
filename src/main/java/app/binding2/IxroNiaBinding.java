/*
 * Binds the layout LayoutIds.fragment_starter_package, exposing its root ConstraintLayout and ten
 * children: an all-gifts button, an IxroNiaClubChipsView, a scroll view, an empty-content view,
 * two texts, two RecyclerViews, a loading view and a toolbar. Callers create it through inflate,
 * which inflates the layout and passes its root to bind, or through bind on an existing tree. bind
 * looks up the ten children in alphabetical order of their field names. It returns the binding
 * only when all are present and of the expected types; the first null lookup ends in a
 * NullPointerException naming that view.
 */
package app.binding2;

import app.binding.support.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.customview.IxroNiaClubChipsView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class IxroNiaBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton allGiftsButton;

    public final IxroNiaClubChipsView clubsChipsView;

    public final ScrollView contentScroll;

    public final EmptyContentView emptyServicesView;

    public final MaterialTextView frequentlyAskedQuestionsText;

    public final RecyclerView giftsRecycler;

    public final MaterialTextView giftsSubtitleText;

    public final LoadingView loadingView;

    public final RecyclerView packageServicesRecycler;

    public final MaterialToolbar toolbar;

    /**
     * Takes the ten child views in the same order bind passes them. It stores them without
     * checking for null, so direct callers must supply real views.
     */
    public IxroNiaBinding(ConstraintLayout rootView, MaterialButton allGiftsButton,
                                 IxroNiaClubChipsView clubsChipsView, ScrollView contentScroll,
                                 EmptyContentView emptyServicesView, MaterialTextView frequentlyAskedQuestionsText,
                                 RecyclerView giftsRecycler, MaterialTextView giftsSubtitleText, LoadingView loadingView,
                                 RecyclerView packageServicesRecycler, MaterialToolbar toolbar) {
        this.root = rootView;
        this.allGiftsButton = allGiftsButton;
        this.clubsChipsView = clubsChipsView;
        this.contentScroll = contentScroll;
        this.emptyServicesView = emptyServicesView;
        this.frequentlyAskedQuestionsText = frequentlyAskedQuestionsText;
        this.giftsRecycler = giftsRecycler;
        this.giftsSubtitleText = giftsSubtitleText;
        this.loadingView = loadingView;
        this.packageServicesRecycler = packageServicesRecycler;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static IxroNiaBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the root comes back detached, without layout parameters
        // from any container.
        return inflate(inflater, null, false);
    }

    public static IxroNiaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater does not attach the root itself. Attachment, when asked for, is done by
        // addView below, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(LayoutIds.fragment_starter_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is cast straight to its widget type, so a view with the right ID but another
     * class throws ClassCastException rather than the missing-view error.
     */
    public static IxroNiaBinding bind(View rootView) {
        int id;
        // The label gives every failed lookup one exit to the error code, so the return inside the
        // block is the only path that yields a binding.
        missingId: {
            id = ViewIds.allGiftsButton;
            MaterialButton allGiftsButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
            if (allGiftsButton == null) {
                break missingId;
            }

            id = ViewIds.clubsChipsView;
            // The view under this ID must be an IxroNiaClubChipsView for the cast to succeed.
            IxroNiaClubChipsView clubsChipsView = (IxroNiaClubChipsView) ViewBindings.findChildViewById(id,
                    rootView);
            if (clubsChipsView == null) {
                break missingId;
            }

            id = ViewIds.contentScroll;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
            if (contentScroll == null) {
                break missingId;
            }

            id = ViewIds.emptyServicesView;
            EmptyContentView emptyServicesView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
            if (emptyServicesView == null) {
                break missingId;
            }

            id = ViewIds.frequentlyAskedQuestionsText;
            MaterialTextView frequentlyAskedQuestionsText = (MaterialTextView) ViewBindings.findChildViewById(id,
                    rootView);
            if (frequentlyAskedQuestionsText == null) {
                break missingId;
            }

            id = ViewIds.giftsRecycler;
            RecyclerView giftsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (giftsRecycler == null) {
                break missingId;
            }

            id = ViewIds.giftsSubtitleText;
            MaterialTextView giftsSubtitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
            if (giftsSubtitleText == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.packageServicesRecycler;
            RecyclerView packageServicesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (packageServicesRecycler == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; a root that is not a
            // ConstraintLayout still fails at this cast.
            return new IxroNiaBinding((ConstraintLayout) rootView, allGiftsButton,
                    clubsChipsView, contentScroll, emptyServicesView, frequentlyAskedQuestionsText,
                    giftsRecycler, giftsSubtitleText, loadingView, packageServicesRecycler, toolbar);
        }
        // For example, if only loadingView is absent, the first seven lookups succeed and the
        // eighth breaks out with id at ViewIds.loadingView, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
