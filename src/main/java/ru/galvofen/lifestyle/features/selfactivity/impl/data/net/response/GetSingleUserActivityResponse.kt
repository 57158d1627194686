/*
 * Decoded reply that carries a single activity.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityDto

/**
 * The null default lets a reply without an activity key still decode.
 */
@Serializable
internal data class GetSingleUserActivityResponse(
    val activity: UserSelfActivityDto? = null
)
