/*
 * Makes a reschedule fragment injectable through a Hilt fragment component and routes its context,
 * inflater and view model factory through that component. Either onAttach overload creates the
 * wrapped context once. It then injects the fragment on the first attach only, by casting the
 * component to RescheduleFragmentInjector and this to RescheduleFragment, so the concrete subclass
 * must be a RescheduleFragment. The component manager is created lazily, and getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host one.
 */
package app.ui.reschedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import events5.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment;

import ui.base.StatefulViewModel;

public abstract class InjectableRescheduleFragment<Binding extends ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>>
        extends RescheduleBaseFragment<Binding, State, StatefulVM> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single time when more than one onAttach call reaches this fragment.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails this check with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((RescheduleFragmentInjector) generatedComponent())
                    .injectRescheduleFragment((RescheduleFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((RescheduleFragmentInjector) generatedComponent())
                    .injectRescheduleFragment((RescheduleFragment) this);
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone unless the flag is set, so callers see a
        // detached fragment as having no context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
