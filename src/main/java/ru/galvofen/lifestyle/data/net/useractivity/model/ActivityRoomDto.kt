/*
 * Serializable uid and name record; each field defaults to null when missing.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityRoomDto(
    val uid: String? = null,
    val name: String? = null,
)
