/*
 * Adds a fragment-scoped context wrapper and one-time injection of ContactsFragment to a
 * BaseViewModelFragment subclass. Attaching wraps the host context once, then injects this
 * instance through the ContactsFragmentInjector obtained from the lazily built component. The
 * wrapper and the injected flag are per-instance state read by getContext, the activity check and
 * both onAttach overloads.
 */
package app.hilt.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltContactsFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Held as FragmentContextWrapper, so the casts in ensureComponentManager and
     * onGetLayoutInflater throw ClassCastException if createContextWrapper returns any other
     * ContextWrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Recorded next to the wrapper; when true, getContext still returns the wrapper after the host
     * context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before the inject call so that injection happens at most once per instance, even if
     * both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Does work only while the wrapper is null; later host contexts never replace the first one.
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
        // While detached and not flagged by FragmentGetContextFix.isFragmentGetContextFixDisabled, this returns null, as an unattached fragment
        // would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups go through this fragment's factory, with the superclass
        // factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read, then a second check under componentLock, so only one
        // FragmentComponentManager exists per instance.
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
        // Both casts must hold: the component as ContactsFragmentInjector and this as
        // ContactsFragment, or ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((ContactsFragmentInjector) generatedComponent()).injectContacts((ContactsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater clone uses a wrapper built from the original inflater and this fragment, so
        // inflated views reach this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching this instance to another activity with IllegalStateException, since
        // the wrapper kept from the first attach would point at the old host.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ContactsFragmentInjector) generatedComponent()).injectContacts((ContactsFragment) this);
        }
    }
}
