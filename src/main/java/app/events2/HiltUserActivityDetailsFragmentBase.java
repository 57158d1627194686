/*
 * Adds Hilt injection to a view-model fragment. The host context is wrapped in a fragment-bound
 * Hilt wrapper, view models go through Hilt's fragment factory, and on attach the fragment is
 * injected through UserActivityDetailsFragmentInjector. One lazily created component manager backs
 * both injection and generatedComponent(). Each attach builds the wrapper before injecting, and
 * the injected flag limits injection to once per instance.
 */
package app.events2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment;

public abstract class HiltUserActivityDetailsFragmentBase<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the library's fragment context-fix flag only when the wrapper is first built.
     * While it is false, getContext() gives null whenever the superclass context is null.
     */
    public boolean contextInjectedFlag;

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
        // Without this check a detached fragment would still return the wrapper kept from its
        // earlier attach.
        if (super.getContext() == null && !contextInjectedFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the superclass factory along lets Hilt's fragment factory handle view models
        // requested without an explicit factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile plus locked recheck, so one dagger.hilt.android.internal.managers.FragmentComponentManager serves all callers.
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
     * Never cleared, so a second attach of the same instance does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads test this flag, so whichever runs first does the only injection.
        // The casts fail if the subclass is not UserActivityDetailsFragment.
        if (!injected) {
            injected = true;
            ((UserActivityDetailsFragmentInjector) generatedComponent()).injectUserActivityDetailsFragment(
                    (UserActivityDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call rather than reusing
        // contextWrapper.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper exists whose activity differs from this one,
        // which catches an instance attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UserActivityDetailsFragmentInjector) generatedComponent()).injectUserActivityDetailsFragment(
                    (UserActivityDetailsFragment) this);
        }
    }
}
