/*
 * Gives the pin-code fragment Hilt support: getContext() and inflaters return fragment-bound Hilt
 * context wrappers, and default view models come from Hilt's fragment factory. Attaching injects
 * the fragment as a ConfirmPinFragment via ConfirmPinFragmentInjector. The component manager
 * behind injection is created lazily, once, under componentLock. ensureContextWrapper runs on
 * every attach before injection, and injection happens on the first attach only.
 */
package app.pincode2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pincode.BasePinCodeFragment;

import androidx.lifecycle.ViewModelProvider;

import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment;

public abstract class HiltConfirmPinFragmentBase extends BasePinCodeFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Stays null until ensureContextWrapper first runs; after that it is never rebuilt.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInjectedFlag;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the same superclass context the wrapper was built from,
            // and only on that first call.
            contextInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null superclass context with the flag false yields null, for example before the first
        // attach or after detach. With the flag true the kept wrapper is returned.
        if (super.getContext() == null && !contextInjectedFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read plus locked recheck: one dagger.hilt.android.internal.managers.FragmentComponentManager even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Shared by both onAttach overloads and never reset, so injection runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPinFragmentInjector) generatedComponent()).inject(
                    (ConfirmPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, so views inflated for this fragment get a fragment-bound
        // context. A new wrapper is made on each call.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the kept wrapper belongs to another activity. A first attach passes because
        // the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPinFragmentInjector) generatedComponent()).inject(
                    (ConfirmPinFragment) this);
        }
    }
}
