package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing isLastPage or "objects" decodes without error.
 */
@Serializable
data class PaymentHistoryPageResponse(
    val isLastPage: Boolean? = null,
    // The JSON key for the items is "objects"
    @SerialName("objects")
    val items: List<PaymentHistoryDto>? = null,
)
