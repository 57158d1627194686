/*
 * UI event holding the selected ScheduleDate, which may be null.
 */
package schedule

import app.schedule2.ScheduleDate
import events.UiEvent

data class ScheduleDatesRecalculatedEvent(val selectedDate: ScheduleDate?) : UiEvent
