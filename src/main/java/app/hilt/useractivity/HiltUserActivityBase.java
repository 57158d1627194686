package app.hilt.useractivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.support.Checks;
import app.binding.support.Supplier;

import events5.ViewState;

import lifecycle.repeat.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import fragmentcontext.FragmentContextFix;

import viewmodels.ViewModelFactories;

import binding.ViewBinding;

import components.ComponentManager;
import components.HiltContextWrapper;

/**
 * Injects the concrete UserActivityAndInBodyFragment once, at first attach. The casts of this fail
 * with ClassCastException for other subclasses.
 */
public abstract class HiltUserActivityBase<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements Supplier {

    /**
     * Volatile so that getComponent's double-checked creation publishes a fully constructed
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public HiltContextWrapper componentContext;
    public boolean contextInjected;

    /**
     * Both onAttach overloads can run during one attach, and this flag prevents a second
     * injection.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper is created once from the base context at first call and kept from then on.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag was set earlier. Once set, the stored wrapper is
        // returned without a base context.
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
            ((UserActivityInjector) getComponent()).injectUserActivity((UserActivityAndInBodyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper tied to this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before injectIfNeeded, so it is null on the first attach and the check passes.
        // A later attach to another activity fails.
        HiltContextWrapper contextWrapper = this.componentContext;
        Checks.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((UserActivityInjector) getComponent()).injectUserActivity((UserActivityAndInBodyFragment) this);
        }
    }
}
