/*
 * Serializable short service reference whose uid and name both default to null.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduleShortServiceDto(
    val uid: String? = null,
    val name: String? = null
)
