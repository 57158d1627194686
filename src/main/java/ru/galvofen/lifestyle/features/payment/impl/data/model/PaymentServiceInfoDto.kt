/*
 * Serializable pair of a document id and its type string.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentServiceInfoDto(
    val docId: String,
    val type: String
)
