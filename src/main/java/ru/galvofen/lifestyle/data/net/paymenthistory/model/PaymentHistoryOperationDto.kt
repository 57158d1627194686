/*
 * Serializable payment history operation; both fields default to null when missing from JSON.
 */
package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryOperationDto(
    val label: String? = null,
    val amount: Double? = null,
)
