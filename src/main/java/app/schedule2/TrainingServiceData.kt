/*
 * Links a TrainingId to its TrainingType and a customer string in one value.
 */
package app.schedule2

import ru.galvofen.lifestyle.domain.schedule.model.TrainingType

data class TrainingServiceData(
    val trainingId: TrainingId,
    val trainingType: TrainingType,
    val customer: String
)
