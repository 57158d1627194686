/*
 * Holds a list of trainings and a list of gym data together.
 */
package reschedule

import app.schedule.dto.ScheduleClubData
import app.schedule.dto.Training

data class RescheduleData(
    val schedules: List<Training>,
    val gyms: List<ScheduleClubData>
)
