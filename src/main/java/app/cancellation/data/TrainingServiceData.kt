/*
 * Carries a training id, its training type and a customer string.
 */
package app.cancellation.data

import ru.galvofen.lifestyle.domain.schedule.model.TrainingType

data class TrainingServiceData(
    val trainingId: String,
    val trainingType: TrainingType,
    val customer: String
)
