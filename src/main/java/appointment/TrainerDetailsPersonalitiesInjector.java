package appointment;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainerDetailsFragment;

/**
 * Component entry point cast from generatedComponent() to inject AppointmentTrainerDetailsFragment.
 */
public interface TrainerDetailsPersonalitiesInjector {
    void inject(AppointmentTrainerDetailsFragment appointmentTrainerDetailsFragment);
}
