/*
 * Decoded reply to an update call that carries a single activity.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityDto

/**
 * A missing activity key decodes to null instead of failing deserialization.
 */
@Serializable
internal data class UpdateSingleUserActivityResponse(
    val activity: UserSelfActivityDto? = null
)
