/*
 * Gives the user activity fragment Hilt injection on top of BaseViewModelFragment. On attach it
 * wraps the parent context, lazily builds a single FragmentComponentManager, and injects the
 * fragment as UserActivityAndInBodyFragment once. The wrapper is what getContext returns and what
 * the layout inflater is cloned into, and view models are created through Hilt's factory.
 */
package app.hilt.useractivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUserActivityBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent checks it outside the lock before creating it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Captures the get-context fix flag when the wrapper is built; true lets getContext return the
     * wrapper with no parent context.
     */
    public boolean contextInjected;

    /**
     * Prevents a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // The wrapper is built once from the parent context available after super.onAttach and
            // then reused.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached with the flag false gives null; detached with the flag true gives the
        // earlier wrapper.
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
        // Lazily creates the manager with double-checked locking so only one exists per instance.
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
        // ClassCastException unless this is a UserActivityAndInBodyFragment and the component
        // implements UserActivityInjector.
        if (!injected) {
            injected = true;
            ((UserActivityInjector) generatedComponent()).injectUserActivity((UserActivityAndInBodyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the wrapper and so this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a previous wrapper belongs to another activity; checked
        // before injectIfNeeded runs.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((UserActivityInjector) generatedComponent()).injectUserActivity((UserActivityAndInBodyFragment) this);
        }
    }
}
