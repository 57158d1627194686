/*
 * Domain-side filter choices handed to SaveScheduleFiltersContinuation; ages are in months and the
 * upper bound may be null.
 */
package app.schedule

import ru.galvofen.lifestyle.domain.schedule.model.SchedulePartDayFilter
import ru.galvofen.lifestyle.domain.schedule.model.SchedulePaymentTypeFilter

public data class SaveScheduleFiltersParams(
    val timePeriods: List<SchedulePartDayFilter>,
    val paymentTypes: List<SchedulePaymentTypeFilter>,
    val minAgeInMonths: Int,
    val maxAgeInMonths: Int?
)
