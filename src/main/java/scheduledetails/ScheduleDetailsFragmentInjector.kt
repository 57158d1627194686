package scheduledetails

import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment

/**
 * Injects the schedule's class details screen (MainComponent's inject(ScheduleDetailsFragment)).
 */
interface ScheduleDetailsFragmentInjector {
    fun inject(fragment: ScheduleDetailsFragment)
}
