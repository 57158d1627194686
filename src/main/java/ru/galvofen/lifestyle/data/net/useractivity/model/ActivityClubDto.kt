/*
 * Serializable record in which every field, including the enum-typed type, decodes as null when
 * absent.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityClubDto(
    val uid: String? = null,
    val name: String? = null,
    val type: ActivityClubTypeDto? = null,
    val phone: String? = null,
)
