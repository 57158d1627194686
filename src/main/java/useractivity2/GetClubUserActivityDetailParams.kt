/*
 * Parameters that pick one training and its type for a detail lookup.
 */
package useractivity2

import app.schedule2.TrainingId
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType

data class GetClubUserActivityDetailParams(
    val trainingId: TrainingId,
    val trainingType: ActivityTrainingType,
)
