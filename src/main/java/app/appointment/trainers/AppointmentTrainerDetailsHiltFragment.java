package app.appointment.trainers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainerDetailsFragment;
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment;

/**
 * Only AppointmentServiceTrainerDetailsFragment may extend this, since inject() casts to it; o()
 * is inherited.
 */
public abstract class AppointmentTrainerDetailsHiltFragment extends TrainerDetailsFragment {
    public z7.g_2 componentManager;
    /**
     * When true, getContext keeps returning componentManager after the base context becomes null.
     */
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Without an attached context the wrapper is only created when the flag allows it
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Needs super.onAttach to have run first, so the wrapper holds the attached context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new z7.g_2(super.getContext(), this);
            contextChecked = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * Both onAttach variants call this; the flag limits injection to one run, even across
     * reattach.
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((AppointmentTrainerDetailsInjector) o()).inject((AppointmentServiceTrainerDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(
                new z7.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureComponentManager, so a first attach passes and a reattach must reuse
        // the same activity.
        C7.c_2.n(
                componentManager == null
                        || z7.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        inject();
    }
}
