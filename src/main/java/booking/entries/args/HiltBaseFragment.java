/*
 * Adds Hilt field injection to a bottom-sheet fragment base: the fragment wraps its context,
 * creates one component manager on demand and injects itself on first attach. initializeContext
 * builds the wrapper once and reads the context-fix flag at the same time. getContext, both
 * onAttach overloads and the layout inflater all go through that wrapper. onAttach must run before
 * injected fields are used, and the injector cast requires the concrete fragment to be a
 * ServiceEntriesBottomSheet.
 */
package booking.entries.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.StatefulViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import events5.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Bottom Sheet Base Fragment override to support injection in fragments. */
public abstract class HiltBaseFragment<
                Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends ServiceEntriesSheetBase<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first initializeContext call; nothing shown resets it, so the same wrapper is
     * reused afterwards, including after detach.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read only once, when the wrapper is
     * built; getContext returns null only when this is false and the base context is null.
     */
    public boolean contextFixEnabled;

    public final void initializeContext() {
        // The null check turns later calls into no-ops, so the flag is never read again.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Gets a cached or created context wrapper. */
    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null; with the flag false this returns
        // null, otherwise control falls through and returns the wrapper, which after a detach is
        // the cached one.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily under componentLock with double-checked locking.
    public volatile FragmentComponentManager componentHolder;

    /**
     * Used only as the monitor while componentHolder is created.
     */
    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so whichever onAttach overload runs first performs injection and the
     * other overload, or a repeated attach, skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking relies on componentHolder being volatile, so another thread never
        // sees a half-built FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // A FragmentComponentManager is created at most once per fragment; every call asks that same
        // manager for its component.
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, so reattaching to another
        // activity is rejected; onAttach(Context) makes no such check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, which then asks generatedComponent for the
        // component.
        initializeContext();
        // The casts below throw ClassCastException unless the component implements
        // BottomSheetInjector and this instance is a ServiceEntriesBottomSheet.
        if (!injected) {
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((ServiceEntriesBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Follows the same order as the Activity overload: wrapper first, then one-time injection.
        initializeContext();
        if (!injected) {
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((ServiceEntriesBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a ViewComponentManager.FragmentContextWrapper, so views inflated through it get that
        // wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
