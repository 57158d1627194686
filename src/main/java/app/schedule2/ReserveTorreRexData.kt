package app.schedule2

import ru.galvofen.lifestyle.domain.schedule.model.PageType

/**
 * Carries no ScheduleItem, unlike ReserveSelroToData; only services and pageType.
 */
data class ReserveTorreRexData(
    val services: List<TrainingServiceData>,
    val pageType: PageType,
)
