/*
 * Tab fragment base, generic over a ViewState type, that injects itself through a
 * StatefulFragmentInjector when attached. A lazily built context wrapper backs getContext, a
 * lock-guarded holder supplies the single component, and the injected flag keeps injection to one
 * run across both onAttach overloads. Every override here is final.
 */
package app.shared.stateful;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import events5.ViewState;
import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

/**
 * Subclasses must be ZalbeDorForPurchaseTabFragment, since both onAttach overloads cast this to
 * it; other subclasses fail with ClassCastException.
 */
public abstract class HiltStatefulFragment<
        State extends ViewState>
        extends StatefulTabBase<State>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Wrapper built once from the attached context and returned by getContext from then on.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    // Should only be accessed after calling initComponentManager
    public boolean contextReady;

    /**
     * Volatile plus the double-checked lock in generatedComponent() so the holder is built once and published fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    // Set once the fragment has been injected.
    public boolean injected = false;

    /**
     * Builds the wrapper and flag together on the first call only; super.getContext() is used
     * because getContext() here would re-enter this method.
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
        // Trace: unattached with the flag false gives null; attached gives the wrapper, creating
        // it if onAttach has not yet done so.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory receives both this fragment and the superclass factory, and
        // ViewModels from the default provider are built by the factory it returns.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // First null check without locking, second inside componentLock, so concurrent first calls
        // still end with one holder.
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
        // super.onAttach before initComponentManager so the wrapper is built around the newly
        // attached base context, and both before injection.
        super.onAttach(context);
        initComponentManager();
        // The flag is raised before the injector call, so a repeated attach or the second overload
        // does nothing here.
        if (!injected) {
            injected = true;
            ((StatefulFragmentInjector) generatedComponent()).injectStateful((ZalbeDorForPurchaseTabFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wraps the inflater on every call; componentManager is not reused here.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the one being attached, or checkState fails.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((StatefulFragmentInjector) generatedComponent()).injectStateful((ZalbeDorForPurchaseTabFragment) this);
        }
    }
}
