/*
 * Serializable response whose orderId and uid default to null when absent.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountPaymentResponse(
    val orderId: String? = null,
    val uid: String? = null,
)
