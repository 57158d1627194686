/*
 * Card record for kotlinx serialization; every field defaults to null, so JSON without those keys
 * still decodes.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CardDto(
    val uid: String? = null,
    val name: String? = null,
    val priority: Boolean? = null,
    val type: PaymentTypeDto? = null,
)
