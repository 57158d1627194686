package calendarsync

import androidx.fragment.app.Fragment
import calendar2.CalendarTrainingUi
import ui.helpers.AddTrainingToCalendarJob
import ui.helpers.DeleteTrainingFromCalendarJob

/**
 * Puts the class into the device's first calendar (AddTrainingToCalendarJob), found again by its uid.
 */
suspend fun addTrainingToCalendar(training: CalendarTrainingUi, fragment: Fragment) =
    AddTrainingToCalendarJob(fragment, training).run()

/**
 * Removes the class's events (by its uid) from the device's calendars (DeleteTrainingFromCalendarJob).
 */
suspend fun removeTrainingFromCalendar(training: CalendarTrainingUi, fragment: Fragment) =
    DeleteTrainingFromCalendarJob(training, fragment).run()
