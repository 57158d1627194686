/*
 * Adds component-backed field injection and a wrapped context to a BaseFavoritesFragment subclass.
 * Either onAttach overload has ensureComponentManager wrap the host context once. The first attach
 * then casts the lazily built component to AppointmentTrainingServicesInjector and injects the
 * AppointmentTrainingServicesFragment subclass. After that, getContext hands out the wrapper, and
 * inflation and default ViewModel lookups go through wrappers or factories tied to this fragment.
 */
package app.appointment.trainingservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import androidx.lifecycle.ViewModelProvider;

import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment;
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAppointmentTrainingServicesFragment<Binding extends androidx.viewbinding.ViewBinding, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseFavoritesFragment<Binding, State, StatefulVM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager from the host context and returned by getContext; stays
     * null until that method first runs.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextInjected;
    public volatile FragmentComponentManager viewComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so the two onAttach overloads together inject at most once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Only the first call with a null wrapper does any work. Later calls keep that first wrapper
     * even if the host context changes, which is what the activity check in onAttach(Activity)
     * guards against.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag from FragmentGetContextFix.isFragmentGetContextFixDisabled is false. Otherwise it
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups go through the factory tied to this fragment, with the
        // superclass factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so racing threads still build a single
        // FragmentComponentManager.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return viewComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The two casts below throw ClassCastException unless the component implements
        // AppointmentTrainingServicesInjector and this instance is an
        // AppointmentTrainingServicesFragment.
        if (!injected) {
            injected = true;
            ((AppointmentTrainingServicesInjector) generatedComponent()).injectTrainingServices((AppointmentTrainingServicesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper built from the inflater and this fragment, so views
        // inflated for this fragment see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // that is, when the same instance is attached to a second host.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((AppointmentTrainingServicesInjector) generatedComponent()).injectTrainingServices((AppointmentTrainingServicesFragment) this);
        }
    }
}
