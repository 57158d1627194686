/*
 * Binds the informational notifications layout to five typed child views under a FrameLayout root.
 * The inflate overloads build the view tree detached, add it to a parent only when asked, and pass
 * it to bind. bind resolves each child by id and wraps them with the root in a new instance; the
 * first child not found makes it throw a NullPointerException naming that id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.galvofen.lifestyle.presentation.notification.informational.customview.ButtonWithCounter;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Объект привязки для {@link LayoutIds#fragment_informational_notifications}.
 */
public final class FragmentInformationalNotificationsBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, but the root is cast to this type only at the final constructor call
     * in bind.
     */
    private final FrameLayout rootView;

    public final EmptyContentView emptyNotificationsView;

    public final LoadingView loadingView;

    public final RecyclerView notificationsRecycler;

    public final ButtonWithCounter readAllButton;

    public final MaterialToolbar toolbar;

    /**
     * Private and check-free; bind is its only caller and passes children it has already
     * null-checked.
     */
    private FragmentInformationalNotificationsBinding(final FrameLayout rootView,
            final EmptyContentView emptyNotificationsView,
            final LoadingView loadingView,
            final RecyclerView notificationsRecycler,
            final ButtonWithCounter readAllButton,
            final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyNotificationsView = emptyNotificationsView;
        this.loadingView = loadingView;
        this.notificationsRecycler = notificationsRecycler;
        this.readAllButton = readAllButton;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentInformationalNotificationsBinding inflate(
            LayoutInflater inflater) {
        // A null parent means no parent layout params and nothing is attached; the caller places
        // the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentInformationalNotificationsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the addView call, which
        // needs a non-null parent when attachToParent is true and runs before bind, so a bind
        // failure leaves the root already added.
        View root = inflater.inflate(LayoutIds.fragment_informational_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInformationalNotificationsBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the failed child. The
        // checks run emptyNotificationsView, loadingView, notificationsRecycler, readAllButton,
        // toolbar, and only the first missing one is reported.
        missingId: {
            id = ResourceIds.emptyNotificationsView;
            // A view of another type under this id fails the cast with ClassCastException instead
            // of being reported as missing.
            EmptyContentView emptyNotificationsView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
            if (emptyNotificationsView == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.notificationsRecycler;
            RecyclerView notificationsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (notificationsRecycler == null) {
                break missingId;
            }

            id = ResourceIds.readAllButton;
            ButtonWithCounter readAllButton = (ButtonWithCounter) ViewBindings.findChildViewById(id, rootView);
            if (readAllButton == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The FrameLayout cast happens only here, after all five lookups, so a root of another
            // type fails with ClassCastException once every child has been found.
            return new FragmentInformationalNotificationsBinding((FrameLayout) rootView,
                    emptyNotificationsView, loadingView, notificationsRecycler, readAllButton,
                    toolbar);
        }
        // Reached only by a break; the numeric id is turned into its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
