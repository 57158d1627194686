package servicedetails;

import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment;

/**
 * Injects the service details screen; called once per instance from BaseServiceDetailsFragment.onAttach.
 */
public interface AppointmentServiceDetailsInjector {
    void inject(AppointmentServiceDetailsFragment fragment);
}
