/*
 * Declares the call HiltAppointmentTrainingServicesFragment makes on its component to inject the
 * fragment on first attach.
 */
package app.appointment.trainingservices;

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment;

public interface AppointmentTrainingServicesInjector {
    void injectTrainingServices(AppointmentTrainingServicesFragment appointmentTrainingServicesFragment);
}
