/*
 * Serializable reply carrying a payment status as a plain string.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResponse(
    val status: String
)
