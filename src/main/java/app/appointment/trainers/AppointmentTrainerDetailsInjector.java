/*
 * Injection entry point that AppointmentTrainerDetailsHiltFragment casts its generated component
 * to, called once per instance.
 */
package app.appointment.trainers;

import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainerDetailsFragment;

public interface AppointmentTrainerDetailsInjector {
    void inject(AppointmentServiceTrainerDetailsFragment appointmentServiceTrainerDetailsFragment);
}
