package app.payment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.payment.PaymentSheetFragment;

import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet;

/**
 * Subclasses must be ServicePaymentBottomSheet, because both onAttach overloads cast this to it
 * before injecting.
 */
public abstract class HiltPaymentServiceSheet extends PaymentSheetFragment implements C7.b_2 {

    public z7.g_2 componentManager;

    // Should only be accessed after calling initComponentManager
    public boolean contextReady;

    /**
     * Volatile together with the double-checked lock in o() builds the holder once and publishes
     * it fully constructed.
     */
    public volatile z7.f_2 componentHolder;

    public final Object componentLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    public final void initComponentManager() {
        // Only the first call does anything, so componentManager and contextReady keep the first
        // base context.
        if (componentManager == null) {
            componentManager = new z7.g_2(super.getContext(), this);
            contextReady = v7.a_2.a(super.getContext());
        }
    }

    // Returns the wrapped context; null while there is no base context unless contextReady is set.
    @Override
    public final Context getContext() {
        // After contextReady is set, this still returns componentManager once super.getContext()
        // is null.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new z7.f_2(this);
                }
            }
        }
        return componentHolder.o();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            // The flag is set before injecting, so a second onAttach overload skips it and a
            // failing injection is not retried.
            injected = true;
            ((PaymentServiceSheetInjector) o()).injectSheet((ServicePaymentBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh z7.g_2 around the inflater instead of reusing componentManager.
        return inflater.cloneInContext(new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentManager, so the check compares against an earlier attach;
        // null on the first attach passes.
        z7.g_2 wrappedContext = componentManager;
        C7.c_2.n(
                wrappedContext == null
                        || z7.f_2.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((PaymentServiceSheetInjector) o()).injectSheet((ServicePaymentBottomSheet) this);
        }
    }
}
