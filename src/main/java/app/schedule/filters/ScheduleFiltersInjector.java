/*
 * Declares the one call that injects dependencies into a ScheduleFiltersFragment.
 */
package app.schedule.filters;

import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment;

public interface ScheduleFiltersInjector {
  void injectScheduleFiltersFragment(ScheduleFiltersFragment fragment);
}
