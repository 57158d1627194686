/*
 * Carries the schedule date the user picked as a UI event.
 */
package schedule

import app.schedule2.ScheduleDate
import events.UiEvent

internal data class DateSelectedEvent(
    val selectedDate: ScheduleDate
) : UiEvent
