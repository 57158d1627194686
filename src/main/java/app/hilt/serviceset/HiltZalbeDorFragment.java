package app.hilt.serviceset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import lifecycle.repeat.X_2;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment;

import z7.f_2;
import z7.g_2;

/**
 * The concrete subclass must be ZalbeDorForPurchaseFragment, or the onAttach casts throw.
 */
public abstract class HiltZalbeDorFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements C7.b_2 {
    public g_2 componentManager;
    public boolean contextInjected;
    public volatile f_2 viewComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. The contextInjected flag is read from the same base context the wrapper is built
     * on.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new g_2(context, this);
            contextInjected = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no flag, this answers null instead of building a wrapper around
        // nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Double-checked lazy init. Without volatile, another thread could read a partly built
        // manager.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new f_2(this);
                }
            }
        }
        return viewComponentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        // Calls super first so the base context exists, and so the Activity overload, reached from
        // here, can inject first.
        super.onAttach(context);
        ensureComponentManager();
        // One injection per instance; the flag is set first, so a failure is not retried.
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) o()).injectZalbeDor((ZalbeDorForPurchaseFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new g_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This holds before any wrapper exists, or when re-attached to the same activity.
        C7.c_2.n(componentManager == null || f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) o()).injectZalbeDor((ZalbeDorForPurchaseFragment) this);
        }
    }
}
