/*
 * Deserializes a payment request reply: JSON "orderId" fills transactionId, and JSON "uid" fills
 * orderId.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequestResponse(
    @SerialName("orderId") val transactionId: String,
    val paymentUrl: String,
    @SerialName("uid") val orderId: String
)
