/*
 * Wires Hilt field injection into a view-model fragment base for StatisticsOnboardingFragment.
 * Both onAttach overloads build componentContext from the host context, then inject once through
 * the component of a lazily created FragmentComponentManager. The injected flag keeps the second
 * overload from injecting again. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory expose the Hilt-wrapped context and factory to the rest of
 * the fragment.
 */
package fragment.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import events5.ViewState;

import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment;

import ui.base.BaseViewModelFragment;
import ui.base.StatefulViewModel;

public abstract class StatisticsOnboardingBaseFragment<
        Binding extends androidx.viewbinding.ViewBinding,
        State extends ViewState,
        StatefulVM extends StatefulViewModel<State>
        > extends BaseViewModelFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, because generatedComponent() checks it without the lock before creating it under the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Final monitor, so every caller of generatedComponent locks the same object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Only initializeComponentContext writes it, once, so it is false up to the first attach.
     */
    public boolean disableGetContextFix;

    /**
     * Public and idempotent. It must not run before a host context exists, since it wraps
     * super.getContext().
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Flipped to true before the component call, so a second attach, even one after an injection
     * failure, does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // The null branch applies when the host context is gone and disableGetContextFix is false.
        // With the flag true, a detached fragment keeps returning its old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds @HiltViewModel classes and falls back to the default factory
        // passed here.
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
        // Concurrent first callers end up with one manager, because the second null check runs
        // inside the lock.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Normally a no-op here, because super.onAttach already reached onAttach(Activity) when an
        // activity hosts this fragment.
        initializeComponentContext();
        if (!injected) {
            // The casts need the component to implement StatisticsOnboardingInjector and this to
            // be a StatisticsOnboardingFragment, otherwise they throw.
            injected = true;
            ((StatisticsOnboardingInjector) generatedComponent()).injectStatisticsOnboardingFragment((StatisticsOnboardingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone see a context wrapping this fragment and can reach its
        // component.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means first attach and passes. Otherwise the wrapper's activity must be
        // the same object as the new activity, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StatisticsOnboardingInjector) generatedComponent()).injectStatisticsOnboardingFragment((StatisticsOnboardingFragment) this);
        }
    }
}
