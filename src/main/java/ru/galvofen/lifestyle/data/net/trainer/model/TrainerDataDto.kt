/*
 * Holds a trainer's summary decoded by kotlinx.serialization, with categories, gyms and objectives
 * carried as nested DTOs.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.schedule.model.UserShortObjectiveDto

/**
 * Each field defaults to null, so a payload missing any key still decodes; isMyTrainer maps to the
 * JSON key isMyCoach.
 */
@Serializable
data class TrainerDataDto(

    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val photo: String? = null,
    @SerialName("isMyCoach")
    val isMyTrainer: Boolean? = null,
    val gender: String? = null,
    val categories: List<TrainingCategoryDto>? = null,
    val gym: List<GymTypeBase>? = null,
    val objectives: List<UserShortObjectiveDto>? = null,
    val liked: Boolean? = null

)
