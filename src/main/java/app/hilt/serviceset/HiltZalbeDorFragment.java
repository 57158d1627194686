/*
 * Adds a fragment-scoped context wrapper and one-time injection to a BaseViewModelFragment
 * subclass. Either onAttach overload first wraps the host context, then injects through the
 * ZalbeDorFragmentInjector taken from the lazily built component. The wrapper, the context flag
 * and the injected flag are per-instance state shared by getContext, onGetLayoutInflater and both
 * onAttach overloads.
 */
package app.hilt.serviceset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The concrete subclass must be ZalbeDorForPurchaseFragment, or the onAttach casts throw.
 */
public abstract class HiltZalbeDorFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The cast to FragmentContextWrapper throws ClassCastException if createContextWrapper returns
     * a different ContextWrapper type.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before injecting, so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    /**
     * Only the first call with a null wrapper runs, so the first host context seen is the one
     * kept.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false returns null; in every other case the wrapper is created if
        // needed and returned, even when detached.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so default ViewModel creation goes through this fragment's
        // factory, with the original kept as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds a single FragmentComponentManager
        // even when threads race.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return viewComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The component must implement ZalbeDorFragmentInjector, or the cast below throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) generatedComponent()).injectZalbeDor((ZalbeDorForPurchaseFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper built from this inflater and
        // fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to an activity other than
        // the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) generatedComponent()).injectZalbeDor((ZalbeDorForPurchaseFragment) this);
        }
    }
}
