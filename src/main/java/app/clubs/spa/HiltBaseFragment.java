/*
 * Gives a BaseViewModelFragment subclass a component-aware context and one-time injection of
 * ClubSpaFragment. Attaching runs ensureComponentManager, which wraps the host context and records
 * the FragmentGetContextFix flag. It then casts the component from generatedComponent to
 * BaseFragmentInjector and injects this instance, guarded by the injected flag. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all reuse that per-instance state.
 */
package app.clubs.spa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper shared by getContext and the activity check in onAttach(Activity); null
     * until ensureComponentManager first runs.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Captured together with the wrapper and read by getContext to decide whether a detached
     * fragment still gets the wrapper.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that whichever onAttach overload runs first injects, and any later call
     * skips it.
     */
    public boolean injected = false;

    /**
     * Both fields are written only while the wrapper is null, so the first host context seen is
     * the one kept.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless FragmentGetContextFix.isFragmentGetContextFixDisabled flagged the context. After that it
        // returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through the factory tied to this fragment, passing the
        // superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a second check under the lock means only one FragmentComponentManager is ever
        // created.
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
        // Throws ClassCastException if the component is not a BaseFragmentInjector or this
        // instance is not a ClubSpaFragment.
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectFragment((ClubSpaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone get a context wrapper built from this inflater
        // and fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here with IllegalStateException instead of
        // keeping a wrapper around the old host.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectFragment((ClubSpaFragment) this);
        }
    }
}
