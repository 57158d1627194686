/*
 * Wraps one optional status, and a missing status key decodes as null.
 */
package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckNewCardStatusResponse(
    val status: CheckNewCardStatusDto? = null,
)
