/*
 * Serializable club record whose nullable fields default to null, so absent keys decode as null.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduleClubDto(
    val uid: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val hasAccess: Boolean? = null
)
