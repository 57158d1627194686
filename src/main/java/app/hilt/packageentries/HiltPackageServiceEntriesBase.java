package app.hilt.packageentries;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.support.Checks;
import app.binding.support.Supplier;

import events5.ViewState;

import lifecycle.repeat.ViewModelProvider;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import fragmentcontext.FragmentContextFix;

import viewmodels.ViewModelFactories;

import binding.ViewBinding;

import components.ComponentManager;
import components.HiltContextWrapper;

/**
 * Injects the concrete PackageServiceEntriesFragment once, at first attach. The casts of this
 * throw ClassCastException for any other subclass.
 */
public abstract class HiltPackageServiceEntriesBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements Supplier {

    /**
     * Volatile so that the double-checked creation in getComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public HiltContextWrapper componentContext;
    public boolean contextInjected;

    /**
     * Both onAttach overloads can run during one attach, and this flag stops the second from
     * injecting again.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper is created once, from the base context at first use, and never replaced.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag was already set. After that, the kept wrapper is
        // returned even when the base context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((PackageServiceEntriesInjector) getComponent()).injectPackageServiceEntries((PackageServiceEntriesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive a wrapper bound to it instead of the plain
        // inflater context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before injectIfNeeded, so it is null on the first attach and the check passes.
        // A later attach to a different activity throws.
        HiltContextWrapper contextWrapper = this.componentContext;
        Checks.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((PackageServiceEntriesInjector) getComponent()).injectPackageServiceEntries((PackageServiceEntriesFragment) this);
        }
    }
}
