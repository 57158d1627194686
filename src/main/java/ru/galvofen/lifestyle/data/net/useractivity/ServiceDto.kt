/*
 * Serializable uid and name record; decoding fails unless both fields are present.
 */
package ru.galvofen.lifestyle.data.net.useractivity

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    val uid: String,
    val name: String,
)
