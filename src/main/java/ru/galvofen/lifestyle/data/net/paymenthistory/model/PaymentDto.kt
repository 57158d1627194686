/*
 * One payment inside a history record: its type, amount and payer, each nullable and null by
 * default.
 */
package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDto(
    val type: String? = null,
    val amount: Double? = null,
    val payer: String? = null
)
