package cancellation.api

import app.cancellation.data.CancelActivityStatus
import app.cancellation.data.CancelSelroToData
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

interface ActivityCancellationService {
    suspend fun cancelSelroTo(
        userId: String,
        trainingId: String
    ): Result<CancelSelroToData>

    /**
     * Takes the same keys as cancelSelroTo, plus a training type that
     * narrows the returned status.
     */
    suspend fun cancelUserActivity(
        userId: String,
        trainingId: String,
        type: ActivityTrainingType
    ): Result<CancelActivityStatus>
}
