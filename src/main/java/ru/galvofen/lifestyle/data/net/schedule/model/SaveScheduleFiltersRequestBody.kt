/*
 * Serializable request body that groups part-of-day filters, payment-type filters and an optional
 * age filter; none of its three properties has a default, so callers must pass them all.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveScheduleFiltersRequestBody(
    @SerialName("partDayFilters")
    val partDayFilters: List<PartDayFilterDto>,

    @SerialName("paymentTypeFilters")
    val paymentTypeFilters: List<PaymentTypeFilterDto>,

    @SerialName("ageFilters")
    val ageFilters: AgeFilterDto?,
)
