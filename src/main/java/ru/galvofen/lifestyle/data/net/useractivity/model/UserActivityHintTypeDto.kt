package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend, in the order of the serial names of its descriptor factory.
 */
@Serializable
enum class UserActivityHintTypeDto {
    @SerialName("noObjective")
    NO_OBJECTIVE,
    @SerialName("differentObjective")
    DIFFERENT_OBJECTIVE,
    @SerialName("noVisits")
    NO_VISITS,
}
