package app.pincode2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pincode.BasePinCodeFragment;

import lifecycle.repeat.X_2;

import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment;

public abstract class HiltConfirmPinFragmentBase extends BasePinCodeFragment implements C7.b_2 {

    public z7.g_2 contextWrapper;

    public boolean contextInjectedFlag;

    public volatile z7.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Only the first call builds the wrapper and reads the flag; both then stay fixed.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new z7.g_2(super.getContext(), this);
            contextInjectedFlag = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone unless the flag was set at wrapper creation.
        if (super.getContext() == null && !contextInjectedFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Volatile read plus locked recheck: one z7.f_2 even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new z7.f_2(this);
                }
            }
        }
        return componentManager.o();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against injecting twice, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            ((ConfirmPinFragmentInjector) o()).injectConfirmPinFragment(
                    (ConfirmPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater afresh instead of reusing contextWrapper.
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must precede ensureContextWrapper; an existing wrapper has to resolve to this same
        // activity, as the message requires.
        C7.c_2.n(
                contextWrapper == null
                        || z7.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPinFragmentInjector) o()).injectConfirmPinFragment(
                    (ConfirmPinFragment) this);
        }
    }
}
