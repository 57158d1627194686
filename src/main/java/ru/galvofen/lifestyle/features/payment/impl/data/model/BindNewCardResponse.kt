/*
 * Serializable response whose orderId and formUrl each default to null when absent.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BindNewCardResponse(
    val orderId: String? = null,
    val formUrl: String? = null
)
