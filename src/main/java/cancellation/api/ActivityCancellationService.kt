package cancellation.api

import app.cancellation.data.CancelActivityStatus
import app.cancellation.data.CancelSelroToData
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

interface ActivityCancellationService {
    suspend fun fetchCancellationInfo(
        groupId: String,
        sessionId: String
    ): Result<CancelSelroToData>

    /**
     * Takes the same group and session keys as fetchCancellationInfo, plus a training type that
     * narrows the returned status.
     */
    suspend fun fetchCancellationsByType(
        groupId: String,
        sessionId: String,
        type: ActivityTrainingType
    ): Result<CancelActivityStatus>
}
