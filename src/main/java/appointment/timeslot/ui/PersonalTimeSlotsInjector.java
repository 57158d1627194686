package appointment.timeslot.ui;

import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment;

/**
 * <p>An injector for {@link PersonalTimeSlotsFragment}; BaseTimeSlotFragment calls it once, at
 * the first attach.
 */
public interface PersonalTimeSlotsInjector {
  void inject(PersonalTimeSlotsFragment fragment);
}
