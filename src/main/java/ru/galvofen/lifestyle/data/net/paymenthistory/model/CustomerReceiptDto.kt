/*
 * Serializable receipt details for a payment; each field becomes null when the payload omits it.
 */
package ru.galvofen.lifestyle.data.net.paymenthistory.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerReceiptDto(
    val documentNumber: Long? = null,
    val fiscalSign: String? = null,
    val ofd: String? = null,
    val ofdReceiptUrl: String? = null,
)
