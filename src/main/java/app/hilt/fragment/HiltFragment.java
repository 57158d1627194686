/*
 * Connects a stateful base fragment to Hilt injection. On attach, it builds a Hilt context wrapper
 * around the host context and lazily creates a FragmentComponentManager under a lock. It then
 * casts the generated component to HiltFragmentInjector and injects the fragment, guarded by a
 * flag so this happens once per instance. getContext and onGetLayoutInflater expose the wrapped
 * context, and the default ViewModel factory comes from Hilt's fragment factory.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.base.BaseStatefulFragment;
import ui.base.StatefulViewModel;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseStatefulFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Stays null until ensureComponent first runs and is never reassigned after that, which is
     * what the check in onAttach(Activity) relies on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the host context has gone.
     */
    public boolean contextAllowed;
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to guard creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject2 runs and never reset, so a second onAttach call through either overload
     * skips injection.
     */
    public boolean injected = false;

    // Creates the context wrapper once, on first use.
    public final void ensureComponent() {
        // Only a call that finds the wrapper null does this work, so the flag below is also read
        // just once.
        if (contextWrapper == null) {
            final Context activityContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(activityContext, this);
            contextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and unless the flag allows it null is
        // returned instead of the stale wrapper.
        if (super.getContext() == null && !contextAllowed) {
            return null;
        }

        // getContext can run before onAttach, so the wrapper is built here on demand.
        ensureComponent();
        return contextWrapper;
    }

    /*
     * Returns the generated component, creating its manager once.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked lock: componentManager is volatile, so another thread never sees a
        // half-built FragmentComponentManager, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's own default factory is passed as the delegate for Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() is set by the time ensureComponent reads it.
        super.onAttach(context);

        ensureComponent();
        if (!injected) {
            injected = true;
            HiltFragmentInjector generatedComponent = ((HiltFragmentInjector) generatedComponent());

            // Requires the instance to be a MessageFragment; any other subclass fails this cast
            // with ClassCastException.
            generatedComponent.inject2((MessageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned so that views it inflates get a ViewComponentManager.FragmentContextWrapper context built around it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Pre-condition: contextWrapper can't be changed to belong to another activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");

        // Both overloads may run for one attach, and the injected flag makes whichever comes
        // second skip injection.
        ensureComponent();
        if (!injected) {
            injected = true;
            HiltFragmentInjector generatedComponent = ((HiltFragmentInjector) generatedComponent());

            generatedComponent.inject2((MessageFragment) this);
        }
    }
}
