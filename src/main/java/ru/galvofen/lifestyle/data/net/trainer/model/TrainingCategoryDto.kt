package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

/**
 * A trainer's training category as the trainers list returns it; absent keys decode as null.
 */
@Serializable
data class TrainingCategoryDto(
    val name: String? = null,
    val serviceKind: String? = null,
    val serviceType: CategoryServiceTypeDto? = null,
)
