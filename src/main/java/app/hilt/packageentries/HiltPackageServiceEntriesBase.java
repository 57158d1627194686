/*
 * Connects the package service entries fragment to Hilt injection. On attach it wraps the host
 * context, lazily builds one FragmentComponentManager, and has that component inject the fragment
 * once. The same wrapper backs getContext and the layout inflater, and view model creation is
 * routed through Hilt's factory. The componentContext and injected fields carry state across
 * repeated attach and getContext calls.
 */
package app.hilt.packageentries;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltPackageServiceEntriesBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the get-context fix flag read when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the parent context is gone.
     */
    public boolean contextInjected;

    /**
     * Guards member injection so it runs once even if both onAttach overloads run.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: parent context null and contextInjected false gives null; parent null with
        // contextInjected true returns the cached wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The casts throw ClassCastException unless the subclass is PackageServiceEntriesFragment
        // and the component implements PackageServiceEntriesInjector.
        if (!injected) {
            injected = true;
            ((PackageServiceEntriesInjector) generatedComponent()).injectPackageServiceEntries((PackageServiceEntriesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper lets views inflated for this fragment reach its
        // injection component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity; it runs before injectIfNeeded so it sees that earlier wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((PackageServiceEntriesInjector) generatedComponent()).injectPackageServiceEntries((PackageServiceEntriesFragment) this);
        }
    }
}
