package app.hilt.serviceset2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment;

/**
 * Only ServiceOfServiceSetDetailsFragment may extend this, because both onAttach variants cast
 * this to it.
 */
public abstract class ServiceDetailsHiltFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends BaseViewModelFragment<Binding, State, StatefulVM>
        implements C7.b_2 {
    public z7.g_2 componentManager;
    /**
     * When true, getContext keeps returning componentManager even after the base context becomes
     * null.
     */
    public boolean contextChecked;
    public volatile z7.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attach calls skip injection, and a throwing injection is
     * not retried.
     */
    public boolean injected = false;

    /**
     * Called after super.onAttach, so it wraps the attached context; once created, the instance is
     * kept.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new z7.g_2(super.getContext(), this);
            contextChecked = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context the wrapper is only created when the flag allows it
        if (super.getContext() == null && !contextChecked) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the base factory instead of replacing it.
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile field and lock ensure only one z7.f_2 is built, even when first calls race.
     */
    @Override
    public final Object o() {
        // Double-checked lazy creation of the component manager
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new z7.f_2(this);
                }
            }
        }

        return generatedComponentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ((ServiceDetailsInjector) o()).inject((ServiceOfServiceSetDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Every inflater gets its own new wrapper, built from the base inflater and this fragment.
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must run before ensureComponentManager. A null manager means first attach; on reattach,
        // the manager's activity must be this same instance.
        C7.c_2.n(
                componentManager == null
                        || z7.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ((ServiceDetailsInjector) o()).inject((ServiceOfServiceSetDetailsFragment) this);
        }
    }
}
