/*
 * Holds a trainer's full card decoded by kotlinx.serialization, with photos, presentation, tags,
 * gyms and objectives, and gender typed as GenderDto rather than a raw string.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.common.model.GenderDto

/**
 * Each field defaults to null, so callers must handle the absence of any of them, bookingAvailable
 * included; isMyTrainer binds to the JSON key isMyCoach.
 */
@Serializable
data class TrainerInfoResponse(

    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val photos: List<String>? = null,
    @SerialName("isMyCoach")
    val isMyTrainer: Boolean? = null,
    val gender: GenderDto? = null,
    val presentation: List<TrainerPresentationDto>? = null,
    val tagList: List<TrainerTagDto>? = null,
    val gyms: List<TrainerCardGymDto>? = null,
    val objectives: List<TrainerCardObjectiveDto>? = null,
    val liked: Boolean? = null,
    val bookingAvailable: Boolean? = null

)
