/*
 * Base for a payment services bottom sheet that injects itself on attach through a
 * PaymentServicesInjector, cast to ServicePaymentBottomSheet2. It keeps one context wrapper,
 * created lazily and returned from getContext, and one component holder built on the first
 * generatedComponent call.
 */
package app.payment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.payment.PaymentSheetFragment;

public abstract class HiltPaymentServicesFragment extends PaymentSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created by initComponentManager from the attached base context and kept afterwards.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    // Should only be accessed after calling initComponentManager
    public boolean contextReady;

    /**
     * Volatile plus the lock in generatedComponent() means the holder is built once and other threads see it fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    /**
     * Only the first call, while componentManager is null, builds the wrapper; it uses
     * super.getContext() because this class's getContext calls back into this method.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context; null while there is no base context unless contextReady is set.
    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless contextReady was true at first init, in
        // which case the earlier wrapper is still returned.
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
        // Double-checked creation: only the first thread through the lock builds the holder, so
        // every call shares one component.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Not final, so a subclass that overrides this must call super, or the wrapper setup and
     * injection below are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The cast throws ClassCastException unless this object is a ServicePaymentBottomSheet2;
        // injected is already true by then, so the cast is not tried again.
        if (!injected) {
            injected = true;
            ((app.payment.base.PaymentServicesInjector) generatedComponent())
                    .injectServices((app.payment.base.ServicePaymentBottomSheet2) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call, separate from componentManager,
        // so inflated views get a fragment-bound context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
        // Rejects reattachment to a different activity: with no wrapper yet the check passes,
        // otherwise the activity found behind the wrapper must be this exact instance.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((app.payment.base.PaymentServicesInjector) generatedComponent())
                    .injectServices((app.payment.base.ServicePaymentBottomSheet2) this);
        }
    }
}
