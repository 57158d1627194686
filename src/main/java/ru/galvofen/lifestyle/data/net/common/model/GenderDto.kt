package ru.galvofen.lifestyle.data.net.common.model

import kotlinx.serialization.Serializable

/**
 * A person's gender as the backend sends it (the trainer card's "gender").
 */
@Serializable
enum class GenderDto {
    male,
    female,
}
