package app.trainer

import ru.galvofen.lifestyle.domain.service.model.EvdeTor

/**
 * Equality includes evdeTor, so equal names under different directions stay distinct.
 */
data class TrainingCategory(
    val name: String,
    val serviceKind: String,
    val evdeTor: EvdeTor
)
