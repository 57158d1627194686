/*
 * Serializable request body holding an amount, a chain code and an optional gym id.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountPaymentMethodsRequestBody(
    val amount: Int,
    val chainCode: Int,
    val gymId: String?,
)
