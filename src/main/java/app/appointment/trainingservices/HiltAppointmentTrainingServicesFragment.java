package app.appointment.trainingservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import events5.ViewState;

import lifecycle.repeat.X_2;

import ui.base.StatefulViewModel;

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment;
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment;

import z7.f_2;
import z7.g_2;

/**
 * Instances must be AppointmentTrainingServicesFragment. Otherwise the casts in onAttach throw
 * ClassCastException.
 */
public abstract class HiltAppointmentTrainingServicesFragment<Binding extends Y1.a_2, State extends ViewState, StatefulVM extends StatefulViewModel<State>> extends BaseFavoritesFragment<Binding, State, StatefulVM> implements C7.b_2 {
    public g_2 componentManager;
    public boolean contextInjected;
    public volatile f_2 viewComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper on first use. Later attaches reuse it, so the wrapped base context never
     * changes.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new g_2(context, this);
            contextInjected = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag from v7.a_2.a is false. Otherwise it
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final X_2.b_2 getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        // Lazy creation with double-checked locking. The field is volatile so the unlocked first
        // read is valid.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new f_2(this);
                }
            }
        }
        return viewComponentManager.o();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) calls the Activity overload when the host is an activity. The
        // flag below keeps injection to one call.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((AppointmentTrainingServicesInjector) o()).injectTrainingServices((AppointmentTrainingServicesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflation gets a new wrapper around the cloned inflater, so inflated views see it
        // and not the plain host context.
        return onGetLayoutInflater.cloneInContext(new g_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This holds on the first attach, or on a re-attach to the same activity. The message
        // describes the other case.
        C7.c_2.n(componentManager == null || f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((AppointmentTrainingServicesInjector) o()).injectTrainingServices((AppointmentTrainingServicesFragment) this);
        }
    }
}
