/*
 * Gives a bottom sheet dialog base Hilt field injection, for SelectClubBottomSheet, which is the
 * type it casts itself to. A lazily created FragmentComponentManager supplies the component.
 * Attaching wraps the host context once and injects at most once. The wrapped context also backs
 * getContext, the layout inflater and the Hilt view-model factory.
 */
package account.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialogs2.BaseBottomSheetDialog;

public abstract class InjectableBaseFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialog<Binding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, because generatedComponent() reads it outside the lock in double-checked creation.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set together with componentContext and then fixed. While it is false, getContext yields null
     * whenever the host context is gone.
     */
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Raised before injectBaseFragment runs, so a second onAttach never injects again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before any attach the flag is still false, so a null host context yields null instead of
        // building a wrapper around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Once the manager exists, the lock is skipped and the same manager returns the component.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The casts throw ClassCastException unless the component implements
            // BaseFragmentInjector and this is a SelectClubBottomSheet.
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment((SelectClubBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context tied to this fragment's component.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // On reattach, the cached wrapper must resolve to the same activity. Any other activity
        // makes checkState throw IllegalStateException with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment((SelectClubBottomSheet) this);
        }
    }
}
