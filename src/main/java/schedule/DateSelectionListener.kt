/*
 * Handles a day tap in the schedule calendar. It publishes a DateSelectedEvent on the view model's
 * eventBus, stores the date through a UiStateUpdater, and then reloads the schedule.
 */
package schedule

import app.schedule2.ScheduleDate
import app.selfactivity.navigation.UiStateUpdater
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView

class DateSelectionListener(private val fragment: ScheduleFragment) : ScheduleView.DateClickListener {

    override fun selectDay(scheduleDate: ScheduleDate) {
        val viewModel = fragment.statefulViewModel

        viewModel.eventBus.o(DateSelectedEvent(scheduleDate))

        viewModel.updateState(UiStateUpdater(6, scheduleDate))

        viewModel.reloadSchedule()
    }
}
