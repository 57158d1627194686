/*
 * Serializable system status whose status, message and phone default to null.
 */
package ru.galvofen.lifestyle.features.maintenance.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SystemStatusDto(
    val status: String? = null,
    val message: String? = null,
    val phone: String? = null
)
