package ru.galvofen.lifestyle.data.net.dormeBex.model

import kotlinx.serialization.Serializable

/**
 * GET events: the club events of the requested period and the tags that filter them.
 */
@Serializable
data class WclEventResponse(
    val events: List<WclEventDto?> = emptyList(),
    val tags: List<String> = emptyList(),
)

/**
 * One club event; every field may be missing.
 */
@Serializable
data class WclEventDto(
    val uid: String? = null,
    val name: String? = null,
    val eventStart: String? = null,
    val eventEnd: String? = null,
    val eventPlace: String? = null,
    val description: String? = null,
    val photo: String? = null,
    val registrationLink: String? = null,
    val tags: List<String>? = null,
    val registered: Boolean? = null,
    val registrationIsAvailable: Boolean? = null,
)
