/*
 * Serializable service-set entry whose fields are all optional, so a sparse JSON object still
 * decodes.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceSetEntryDto(
    val uid: String? = null,
    val name: String? = null,
    val employeeKind: String? = null,
    val serviceTypeBusinessDirection: String? = null,
    val directionKind: String? = null,
    val tags: List<String> = emptyList(),
)
