/*
 * Adds Hilt field injection to a view-model fragment base used by AccountFragment. On attach, the
 * host context is wrapped once into componentContext, the FragmentComponentManager is created
 * lazily, and its component injects the fragment at most once, as tracked by injected. getContext,
 * onGetLayoutInflater and the view-model factory all go through Hilt, so the fragment's component
 * can be reached from each of them.
 */
package account.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.account.AccountFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

public abstract class AccountBaseFragment<
        Binding extends androidx.viewbinding.ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Captured only when componentContext is first built, and false before that, so getContext
     * returns null if there is no host context yet.
     */
    public boolean disableGetContextFix;

    /**
     * Does work only while componentContext is null, so repeat calls do nothing and the wrapper
     * and flag stay fixed for this instance.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * This class never clears it, so a later attach is checked against the activity this wrapper
     * already holds.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: attached with the flag true and then detached, super.getContext() is null but
        // the cached wrapper is still returned; with the flag false, null comes back instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates @HiltViewModel classes and hands every other class to
        // the default factory passed here.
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
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment calls onAttach(Activity) from here when a host activity exists, so
        // that overload usually injects first and this block then finds injected already true.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The component must implement AccountFragmentInjector and this must be an
            // AccountFragment, or the casts throw ClassCastException.
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context that wraps both the inflater and this fragment,
        // so those views can resolve the fragment's component.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. Attaching to activity A and
        // then to B throws IllegalStateException, because the kept wrapper still resolves to A.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
        }
    }
}
