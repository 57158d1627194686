package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.service.model.EvdeTorDto

/**
 * The JSON key serviceType fills evdeTor; all fields default to null, so absent keys
 * decode instead of failing.
 */
@Serializable
data class TrainerServiceDto(
    val duration: Int? = null,
    val trainerKind: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val uid: String? = null,
    @SerialName("serviceType")
    val evdeTor: EvdeTorDto? = null,
    val serviceKind: String? = null
)
