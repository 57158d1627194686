/*
 * Generic view-binding bottom sheet that injects itself on attach through a
 * BindingFragmentInjector, cast to PhonesBottomSheet, whatever the Binding type. It holds a lazily
 * made context wrapper and a single component holder built under a lock, and both onAttach
 * overloads share the init-then-inject order.
 */
package app.shared.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dialogs2.BaseBottomSheetDialog;

public abstract class HiltBindingFragment<Binding extends ViewBinding>
        extends BaseBottomSheetDialog<Binding>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Plain ContextWrapper type, so the result of createContextWrapper is stored without a cast.
     */
    public android.content.ContextWrapper componentManager;

    // Should only be accessed after calling initComponentManager
    public boolean contextReady;

    /**
     * Volatile with the double-checked lock in generatedComponent() so the holder is created once and seen fully
     * built by every thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    /**
     * Runs its body once; later calls see a non-null wrapper and return, leaving contextReady as
     * first recorded.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context; null while there is no base context unless contextReady is set.
    @Override
    public final Context getContext() {
        // Both conditions must hold to return null: a missing base context alone is not enough
        // when contextReady is true.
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
        // Unlocked fast path once built; the repeated check under componentLock keeps creation to
        // a single holder.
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
     * Not final, so a subclass override must call super to keep the wrapping and injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Checked and set before injecting, so whichever onAttach overload runs first injects and
        // the other skips; the PhonesBottomSheet cast fails for any other subclass.
        if (!injected) {
            injected = true;
            ((BindingFragmentInjector) generatedComponent()).injectBindingFragment((PhonesBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike componentManager, this wrapper is created afresh for every inflater request.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentManager;
        // An earlier wrapper must resolve to the same activity instance; otherwise checkState
        // fails with the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BindingFragmentInjector) generatedComponent()).injectBindingFragment((PhonesBottomSheet) this);
        }
    }
}
