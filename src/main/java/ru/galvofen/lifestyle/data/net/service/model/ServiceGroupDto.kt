/*
 * Serializable named group of uids; a missing uids key decodes as empty.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceGroupDto(
    val name: String? = null,
    val uids: List<String> = emptyList()
)
