/*
 * Serializable entry holding a uid and an entry type, both null when absent.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceEntryDto(
    val uid: String? = null,
    val type: ServiceEntryTypeDto? = null
)
