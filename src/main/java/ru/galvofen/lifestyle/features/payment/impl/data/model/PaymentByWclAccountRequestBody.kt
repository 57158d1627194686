/*
 * Payment request body whose fields have no defaults, so each must be supplied.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentByWclAccountRequestBody(
    val uid: String,
    val owner: String,
    val deposits: List<Double>
)
