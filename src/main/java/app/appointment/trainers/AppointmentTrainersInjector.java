/*
 * Injection entry point that the Hilt trainers base casts its generated component to.
 */
package app.appointment.trainers;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainersFragment;

public interface AppointmentTrainersInjector {
    void inject(AppointmentServiceTrainersFragment appointmentServiceTrainersFragment);
}
