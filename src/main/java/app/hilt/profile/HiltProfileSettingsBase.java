/*
 * Attaches the profile settings fragment to Hilt injection on top of ProfileSettingsBindingBase.
 * The first attach creates a context wrapper and, through a lazily built FragmentComponentManager,
 * injects the fragment as ProfileSettingsFragment once. That wrapper is then returned by
 * getContext and used to clone the layout inflater, while view models come from Hilt's fragment
 * factory wrapping the default one.
 */
package app.hilt.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltProfileSettingsBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends ProfileSettingsBindingBase<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Read without the lock in generatedComponent; volatile makes the null check see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled, which lets getContext return the wrapper even
     * once the parent context is null.
     */
    public boolean contextInjected;

    /**
     * Set before injecting so a second onAttach overload in the same attach skips injection.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Called after super.onAttach, so the parent context here is non-null; the wrapper is
            // created once and reused afterwards.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        // Double-checked locking: the lock is taken only while the manager is still null, and only
        // one manager is ever created.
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
        // Fails with ClassCastException unless this object is a ProfileSettingsFragment and the
        // component implements ProfileSettingsInjector.
        if (!injected) {
            injected = true;
            ((ProfileSettingsInjector) generatedComponent()).injectProfileSettings((ProfileSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater builds views against the wrapper so they can use this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching to another activity while a wrapper exists throws IllegalStateException; the
        // wrapper is checked before injectIfNeeded could replace it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ProfileSettingsInjector) generatedComponent()).injectProfileSettings((ProfileSettingsFragment) this);
        }
    }
}
