/*
 * Gives a stateful dialog fragment base Hilt field injection, with ChangeCityDialog as the
 * concrete type it casts itself to. The first attach wraps the host context in componentContext
 * and reads the get-context flag. generatedComponent then builds the FragmentComponentManager on
 * demand, and its component injects the dialog once. getContext, the inflater and the view-model
 * factory all use Hilt's wrappers.
 */
package app.changecity2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ui.base.BaseStatefulDialogFragment;
import ui.base.StatefulViewModel;

public abstract class StatefulBaseFragment<
        Binding extends androidx.viewbinding.ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseStatefulDialogFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check in generatedComponent() never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Every thread synchronizes on this single object while componentManager is still null.
     */
    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context used for the wrapper; no other line in this class
            // assigns it.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * False until the first onAttach. It flips before injecting, so the other onAttach overload
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is missing and the flag is false, which covers
        // any call before the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory passed here serves any view model that Hilt's factory does not
        // create itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Once set, the manager is reused without locking, and each call returns its component.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The cast to ChangeCityDialog throws for any other subclass, and the component must
            // implement StatefulFragmentInjector.
            injected = true;
            ((StatefulFragmentInjector) generatedComponent()).injectBaseFragment((ChangeCityDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater together with this fragment so inflated views can reach the
        // fragment's component.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Attaching to A creates a wrapper for A. A later attach to A passes and one to B fails,
        // because componentContext is kept across detach.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StatefulFragmentInjector) generatedComponent()).injectBaseFragment((ChangeCityDialog) this);
        }
    }
}
