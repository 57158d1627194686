package app.membership.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment;

/**
 * Only CardsPriceListFragment may extend this class. Both onAttach overloads cast this to it and
 * throw ClassCastException otherwise.
 */
public abstract class CardsPriceListFragmentBase<Binding extends Y1.a_2, S extends ViewState, VM extends StatefulViewModel<S>> extends BaseViewModelFragment<Binding, S, VM> implements C7.b_2 {
    /**
     * Volatile so the double-checked creation in o() publishes a fully built manager.
     */
    public volatile z7.f_2 componentManager;

    public z7.g_2 componentContext;

    public boolean contextInjected;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper and flag once. componentContext is never reset here, so later attaches
     * keep the first ones.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = new z7.g_2(super.getContext(), this);
            contextInjected = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no flag, this returns null instead of building a wrapper around
        // null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final lifecycle.repeat.X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new z7.f_2(this);
                }
            }
        }
        return this.componentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads share this flag, so injection runs once per instance, whichever runs
        // first.
        if (!injected) {
            injected = true;
            ((CardsPriceListInjector) this.o()).injectCardsPriceList(((CardsPriceListFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(
                new z7.g_2(original, this)
        );
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must precede initContextWrapper. Afterwards componentContext is non-null, and only the
        // second condition would decide.
        C7.c_2.n(componentContext == null || z7.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CardsPriceListInjector) this.o()).injectCardsPriceList(((CardsPriceListFragment) this));
        }
    }
}
