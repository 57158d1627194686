package app.schedule2

import ru.galvofen.lifestyle.domain.schedule.model.PageType

/**
 * Like ReserveTorreRexData, plus an optional scheduleItem, which may be null.
 */
data class ReserveSelroToData(
    val services: List<TrainingServiceData>,
    val scheduleItem: ScheduleItem?,
    val pageType: PageType,
)
