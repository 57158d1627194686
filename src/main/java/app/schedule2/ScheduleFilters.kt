package app.schedule2

import ru.galvofen.lifestyle.domain.schedule.model.SchedulePartDayFilter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentTypeFilter

// ── Фильтры расписания ────────────────────────────────────────────────────────

/**
 * Фильтры расписания.
 */
data class ScheduleFilters(
    val partDayFilters: List<SchedulePartDayFilter>,
    val paymentTypeFilters: List<SchedulePaymentTypeFilter>,
    val minAgeInMonths: Int,
    val maxAgeInMonths: Int?
)
