/*
 * Enum of direction types, which serializes Fitness and Spa as the lowercase JSON strings
 * "fitness" and "spa".
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ServiceSetDirectionTypeDto {
    @SerialName("fitness")
    Fitness,

    @SerialName("spa")
    Spa,
}
