package appointment;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment;

/**
 * Component entry point cast from generatedComponent() to inject AppointmentTrainersFragment.
 */
public interface AppointmentTrainersListInjector {
    void inject(AppointmentTrainersFragment appointmentTrainersFragment);
}
