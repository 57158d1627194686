package utils

import formatting.DateFormatter
import reschedule.RescheduleData
import ru.galvofen.lifestyle.features.reschedule.impl.data.model.RescheduleResponse
import schedule.mapping.toScheduleClub
import schedule.mapping.toScheduleItem

/** The classes a booking can move to, with their clubs, as the reschedule screen takes them. */
internal fun RescheduleResponse.toRescheduleData(formatter: DateFormatter): RescheduleData = RescheduleData(
    schedules = schedules.map { it.toScheduleItem(formatter) },
    gyms = gyms.map { it.toScheduleClub() },
)
