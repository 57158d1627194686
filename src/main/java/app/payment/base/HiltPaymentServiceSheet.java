/*
 * Injects a payment bottom sheet on attach: it wraps the host context, lazily builds one component
 * holder and has the component, seen as a PaymentServiceSheetInjector, inject the sheet cast to
 * ServicePaymentBottomSheet. getContext, the layout inflater and the default ViewModel factory all
 * route through this wrapping. Both onAttach overloads run the same init-then-inject steps over
 * the shared wrapper and flags.
 */
package app.payment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet;

public abstract class HiltPaymentServiceSheet extends ServicePaymentSheetBase implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Null until initComponentManager first runs; nothing here resets it, so a later attach reuses
     * the same wrapper.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    // Should only be accessed after calling initComponentManager
    public boolean contextReady;

    /**
     * Volatile together with the double-checked lock in generatedComponent() builds the holder once and publishes
     * it fully constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    /**
     * The null check turns repeat calls from getContext and both onAttach overloads into no-ops.
     * It reads super.getContext() because the overridden getContext would call back into this
     * method.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper, so contextReady being true implies componentManager
            // is non-null.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context; null while there is no base context unless contextReady is set.
    @Override
    public final Context getContext() {
        // Example: before attach the base is null and the flag false, so null is returned and no
        // wrapper is built; once attached the wrapper comes back.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the holder exists; the inner one stops two threads
        // that both saw null from creating two holders.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is raised before injecting, so the other overload or a later attach skips
        // injection, and a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((PaymentServiceSheetInjector) generatedComponent()).injectSheet((ServicePaymentBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper around the inflater instead of reusing componentManager.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
        // First attach passes because the wrapper is still null; a later attach must come from the
        // same activity the old wrapper resolves to, or checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((PaymentServiceSheetInjector) generatedComponent()).injectSheet((ServicePaymentBottomSheet) this);
        }
    }
}
