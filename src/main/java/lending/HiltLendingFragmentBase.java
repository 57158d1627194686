/*
 * Wires Hilt into the lending view-model fragment: getContext() returns a Hilt fragment context
 * wrapper, inflaters are cloned onto fresh wrappers, and default view models come from Hilt's
 * fragment factory. On attach the wrapper is ensured first. Then the component, held by a lazily
 * created manager, injects the fragment through LendingFragmentInjector, on the first attach of an
 * instance only.
 */
package lending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import events5.ViewState;

import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment;

public abstract class HiltLendingFragmentBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built lazily by ensureContextWrapper from the superclass context and then reused;
     * onGetLayoutInflater does not touch it.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Stays false until the wrapper is built, so before the first attach getContext() returns null
     * while the superclass context is null.
     */
    public boolean contextInjectedFlag = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjectedFlag) {
            // Returns null rather than the kept wrapper once the superclass context is gone,
            // unless the flag is true.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives this fragment and the superclass factory, so default
        // ViewModelProvider lookups go through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with a volatile field, so concurrent callers share one dagger.hilt.android.internal.managers.FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * One flag covers both attach overloads; it is set before the injector call and never cleared.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The casts throw ClassCastException unless the component implements
        // LendingFragmentInjector and this object is a LendingFragment.
        if (!injected) {
            injected = true;
            ((LendingFragmentInjector) generatedComponent()).injectLendingFragment(
                    (LendingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.FragmentComponentManager unused = null;
        // Compares the activity behind the kept wrapper with the new one and throws
        // IllegalStateException on a mismatch. With no wrapper yet the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LendingFragmentInjector) generatedComponent()).injectLendingFragment(
                    (LendingFragment) this);
        }
    }
}
