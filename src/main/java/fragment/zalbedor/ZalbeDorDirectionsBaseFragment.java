/*
 * Supplies Hilt field injection for ZalbeDorDirectionsFragment on top of a view-model fragment
 * base. On attach, the host context is wrapped once into componentContext and disableGetContextFix
 * is read. generatedComponent then creates the FragmentComponentManager on first use, and its
 * component, cast to ZalbeDorDirectionsInjector, injects the fragment. The injected flag limits
 * this to one injection across both onAttach overloads. The same Hilt wrapper serves getContext
 * and the layout inflater, and view models come from Hilt's fragment factory.
 */
package fragment.zalbedor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

/**
 * Only ZalbeDorDirectionsFragment may extend this, since onAttach casts this to it.
 */
public abstract class ZalbeDorDirectionsBaseFragment<
        Binding extends androidx.viewbinding.ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to all
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Locked only while componentManager is still null; afterwards the unlocked check returns
     * early.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Fixed at the first initializeComponentContext call, and false until then.
     */
    public boolean disableGetContextFix;

    /**
     * Runs from getContext and both onAttach overloads; only the first call after a host context
     * appears builds anything.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kept after detach, which is what lets onAttach(Activity) detect a different host activity.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Guards injection, and is set before the call, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: with a detached fragment and the flag false, null is returned; with the flag
        // true, the cached componentContext is returned even though the host context is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt, which uses it for any view model Hilt does not
        // create itself.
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
        // Every call returns the component of one shared manager built with this fragment.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Already done when an activity hosts the fragment, since the androidx Fragment calls
        // onAttach(Activity) from super.onAttach.
        initializeComponentContext();
        if (!injected) {
            // The component must implement ZalbeDorDirectionsInjector, or this cast throws
            // ClassCastException.
            injected = true;
            ((ZalbeDorDirectionsInjector) generatedComponent()).injectZalbeDorDirectionsFragment((ZalbeDorDirectionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views under a context wrapping the inflater and this fragment, so
        // Hilt views inside can find the component.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Example: attached to A, the wrapper resolves to A. A reattach to A passes, while a
        // reattach to B throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ZalbeDorDirectionsInjector) generatedComponent()).injectZalbeDorDirectionsFragment((ZalbeDorDirectionsFragment) this);
        }
    }
}
