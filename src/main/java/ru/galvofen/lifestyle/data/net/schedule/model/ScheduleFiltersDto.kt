/*
 * Serializable schedule filter set: absent filter lists decode as empty lists, and an absent age
 * filter decodes as null.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleFiltersDto(
    val partDayFilters: List<PartDayFilterDto> = emptyList(),
    val paymentTypeFilters: List<PaymentTypeFilterDto> = emptyList(),
    val ageFilters: AgeFilterDto? = null
)
