/*
 * Decoded reply to adding an activity, where both the promo and the activity are optional.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.ObjectivePromoDto
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityDto

/**
 * The null defaults let decoding succeed when either key is absent from the JSON.
 */
@Serializable
internal data class AddUserSelfActivityResponse(
    val objectivePromo: ObjectivePromoDto? = null,
    val activity: UserSelfActivityDto? = null
)
