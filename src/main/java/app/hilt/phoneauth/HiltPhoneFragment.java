/*
 * Sets up dependency injection for PhoneFragment. The first attach callback builds a wrapper
 * around the host context, obtains the component from a lazily created manager, and hands the
 * fragment to that component's inject method. Afterwards getContext returns the wrapper, the
 * layout inflater is rebound to a wrapper, and default ViewModels are created through Hilt's
 * fragment factory. The injected flag and the cached wrapper are shared by both onAttach
 * overloads, so injection happens in whichever runs first.
 */
package app.hilt.phoneauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment;

/**
 * Base of {@link PhoneFragment} that creates its injection component and injects it once it is attached.
 */
public abstract class HiltPhoneFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Starts null and is set once under componentLock; volatile makes the finished object visible
     * to threads that read it without locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both attach overloads run for one attachment.
     */
    public boolean injected = false;
    /**
     * Cached wrapper returned by getContext; it is created only while it is still null.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Stored alongside the wrapper and consulted by getContext once the host context has become
     * null.
     */
    public boolean isActivityContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached this returns null, unless the stored flag is set, in which case the cached
        // wrapper is returned instead.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking on every call; the locked test stops racing callers
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is built from
        // it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The object generatedComponent() returns must implement PhoneFragmentInjector, and this must be a
            // PhoneFragment, or the casts throw.
            PhoneFragmentInjector injector = (PhoneFragmentInjector) generatedComponent();
            injector.inject((PhoneFragment) this);
        }
    }

    // Views are inflated with the component-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds its own wrapper over the inflater instead of reusing componentContext.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity now attaching; otherwise this throws an
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PhoneFragmentInjector injector = (PhoneFragmentInjector) generatedComponent();
            injector.inject((PhoneFragment) this);
        }
    }
}
