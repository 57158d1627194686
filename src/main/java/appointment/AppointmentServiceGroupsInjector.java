package appointment;

import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment;

/**
 * <p>An injector for {@link AppointmentServiceGroupsFragment} classes.
 */
public interface AppointmentServiceGroupsInjector {
  /**
   * Runs at most once per fragment, guarded by the injected flag in onAttach.
   */
  void injectFragment(AppointmentServiceGroupsFragment fragment);
}
