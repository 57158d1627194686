package ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class UserSelfActivityTypeDto {
    @SerialName("cardio")
    CARDIO,
    @SerialName("dancing")
    DANCING,
    @SerialName("functional")
    FUNCTIONAL,
    @SerialName("game")
    GAME,
    @SerialName("pilates")
    PILATES,
    @SerialName("pool")
    POOL,
    @SerialName("running")
    RUNNING,
    @SerialName("strength")
    STRENGTH,
    @SerialName("yoga")
    YOGA,
}
