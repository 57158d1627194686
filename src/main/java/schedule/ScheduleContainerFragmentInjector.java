/*
 * HiltScheduleContainerFragmentBase casts its component to this to inject
 * ScheduleContainerFragment.
 */
package schedule;

import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment;

public interface ScheduleContainerFragmentInjector {
  void injectScheduleContainerFragment(ScheduleContainerFragment scheduleContainerFragment);
}
