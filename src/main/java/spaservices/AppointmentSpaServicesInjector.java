package spaservices;

import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment;

/**
 * Injects the spa services screen; called once per instance from BaseServicesFragment.onAttach.
 */
public interface AppointmentSpaServicesInjector {
    void inject(AppointmentSpaServicesFragment fragment);
}
