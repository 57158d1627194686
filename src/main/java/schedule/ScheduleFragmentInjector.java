/*
 * HiltScheduleFragmentBase casts its component to this to inject ScheduleFragment.
 */
package schedule;

import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment;

public interface ScheduleFragmentInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
