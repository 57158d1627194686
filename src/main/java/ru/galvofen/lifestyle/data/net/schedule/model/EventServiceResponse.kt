/*
 * Carries one nullable results string that, unlike the age filter bounds, has no default value.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class EventServiceResponse(
    val results: String?
)
