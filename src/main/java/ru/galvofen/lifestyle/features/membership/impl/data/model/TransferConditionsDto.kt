/*
 * Serializable header and text pair; both default to null when absent from JSON.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TransferConditionsDto(
    val header: String? = null,
    val text: String? = null,
)
