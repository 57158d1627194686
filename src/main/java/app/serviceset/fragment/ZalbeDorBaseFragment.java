/*
 * Adds Hilt injection to a view-model fragment. On the first onAttach it builds a context wrapper
 * and a lazily created component, then injects the fragment once through ZalbeDorFragmentInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment, and view
 * models come from Hilt's fragment factory layered over the default one. componentManager,
 * component and injected start empty or false and are each set once, never reset here.
 */
package app.serviceset.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;
import events5.ViewState;

import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment;

/**
 * This can only be the base of WelbeVikFragment, because both onAttach overloads cast this
 * to it and throw ClassCastException for any other subclass.
 */
public abstract class ZalbeDorBaseFragment<Binding extends ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>>
        extends BaseViewModelFragment<Binding, State, StatefulVM>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The field is volatile so that the double-checked creation in generatedComponent() never hands another thread
     * a partly built component.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
    /**
     * Used only while creating component, so concurrent first calls build it once.
     */
    public final Object componentLock = new Object();

    /**
     * Wrapper returned by getContext. It is null until ensureComponentManager first runs and is
     * never cleared here.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Set before inject runs, so whichever onAttach overload comes first injects and the other
     * skips.
     */
    public boolean injected = false;

    /**
     * When true, getContext keeps returning the wrapper even after the platform context is gone.
     */
    public boolean contextAttached;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory go through Hilt's fragment factory,
        // which is given the superclass default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // If Hilt's fragment getContext fix is disabled, this becomes true and getContext no
            // longer returns null after detach.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) generatedComponent()).inject((WelbeVikFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater this fragment hands out is a clone bound to a fresh Hilt wrapper around
        // the original, so views inflated through it see that wrapper as their context.
        return lf.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(lf, this));
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, its activity must be the one passed now;
        // otherwise the check fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ZalbeDorFragmentInjector) generatedComponent()).inject((WelbeVikFragment) this);
        }
    }
}
