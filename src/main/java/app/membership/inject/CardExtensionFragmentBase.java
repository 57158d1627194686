/*
 * Gives the card extension screen's fragment Dagger Hilt injection on top of
 * BaseViewModelFragment. The first attach creates a FragmentContextWrapper around the host context
 * and, under a lock, one FragmentComponentManager. The component from that manager is cast to
 * CardExtensionInjector and injects the fragment, cast to CardExtensionFragment. getContext and
 * onGetLayoutInflater both hand out the wrapper, so views and ViewModels created later see the
 * same component. Every lifecycle override is final, so subclasses cannot bypass this order.
 */
package app.membership.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment;

public abstract class CardExtensionFragmentBase<Binding extends androidx.viewbinding.ViewBinding, S extends ViewState, VM extends StatefulViewModel<S>> extends BaseViewModelFragment<Binding, S, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Typed as FragmentContextWrapper, so the casts in initContextWrapper and onGetLayoutInflater
     * require the manager to return that wrapper type.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Records whether the fix flag is disabled; only then can getContext return the wrapper while
     * the host context is null.
     */
    public boolean contextInjected;

    public final Object componentLock = new Object();

    /**
     * Guards injection so that repeated or mixed onAttach calls run injectCardExtension only once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (componentContext == null) {
            // Built from the host context at first use; later calls keep this wrapper even if the
            // host context changes.
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix flag is disabled, matching the superclass
        // behaviour.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the library build injected ViewModels while keeping the superclass factory as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so injection and any later lookup
        // use one component source.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is raised before the call, so a re-entrant attach during injection does not
            // inject twice.
            injected = true;
            ((CardExtensionInjector) this.generatedComponent()).injectCardExtension(((CardExtensionFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Replaces the inflater's context with a fragment-scoped wrapper; the original inflater
        // itself is left unchanged.
        return original.cloneInContext(
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this)
        );
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a retained fragment that is reattached to another activity; the first attach
        // always passes because no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CardExtensionInjector) this.generatedComponent()).injectCardExtension(((CardExtensionFragment) this));
        }
    }
}
