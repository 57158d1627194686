/*
 * Serializable payment schedule entry; any field missing from the input decodes as null because of
 * its default.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentScheduleDataDto(
    val amount: Double? = null,
    val date: String? = null,
    val basePrice: Double? = null,
)
