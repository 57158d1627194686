/*
 * Hilt base for a trainer-details fragment: it wraps the fragment's context and layout inflater in
 * Hilt context wrappers, and on attach it injects the concrete subclass through the component that
 * generatedComponent() supplies. Both onAttach overloads run the same sequence: the super call,
 * then wrapper creation, then injection. Either path therefore leaves the fragment injected. The
 * wrapper in componentManager, the contextChecked flag and the injected flag are shared state set
 * on first attach and kept for the life of the instance.
 */
package app.appointment.trainers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainerDetailsFragment;
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment;

/**
 * Only AppointmentServiceTrainerDetailsFragment may extend this, since inject() casts to it; generatedComponent()
 * is inherited.
 */
public abstract class AppointmentTrainerDetailsHiltFragment extends TrainerDetailsFragment {
    /**
     * Context wrapper built once by ensureComponentManager() and returned by getContext(); it
     * stays non-null once set.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextChecked;
    /**
     * Set before the injector call, so injection runs at most once even when both onAttach
     * overloads fire.
     */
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

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((AppointmentTrainerDetailsInjector) generatedComponent()).inject((AppointmentServiceTrainerDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper from an earlier attach points at a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        inject();
    }
}
