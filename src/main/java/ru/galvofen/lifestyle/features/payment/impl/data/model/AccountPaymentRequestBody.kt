/*
 * Serializable request body pairing a uid and an owner with integer deposits.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountPaymentRequestBody(
    val uid: String,
    val owner: String,
    val deposits: List<Int>
)
