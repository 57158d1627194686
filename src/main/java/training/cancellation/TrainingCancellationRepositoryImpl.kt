/*
 * Implements the activity cancellation service on top of the cancellation API. Each call wraps its
 * network request in a Result, so exceptions from the API or from mapping come back as failures
 * instead of propagating.
 */
package training.cancellation

import app.cancellation.data.CancelActivityStatus
import app.cancellation.data.CancelSelroToData
import cancellation.api.ActivityCancellationService
import cancellation.api2.CancellationApi
import mapping.toModel
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType
import ru.galvofen.lifestyle.data.net.useractivity.model.CancelActivityStatusDto
import formatting.DateFormatter as ProtoTimeMapper

/**
 * [ActivityCancellationService] — реализация.
 */
internal class TrainingCancellationRepositoryImpl(
    private val trainingCancellationApi: CancellationApi,
    private val mapper: ProtoTimeMapper
): ActivityCancellationService {

    override suspend fun cancelSelroTo(
        userId: String,
        trainingId: String
    ): Result<CancelSelroToData> {
        // The response is converted to the domain model by toModel with the injected date
        // formatter; an exception thrown there also becomes a failed Result.
        return runCatching {
            // userId carries the club of the class (the API's gymUid).
            trainingCancellationApi.getSelroToCancelData(
                gymUid = userId,
                docId = trainingId
            ).toModel(mapper)
        }
    }

    override suspend fun cancelUserActivity(
        userId: String,
        trainingId: String,
        type: ActivityTrainingType
    ): Result<CancelActivityStatus> {
        return runCatching {
            // The training type is sent as its label string, and userId is passed as gymUid, as in
            // cancelSelroTo.
            val response = trainingCancellationApi.cancelUserActivity(
                gymUid = userId,
                docId = trainingId,
                type = type.label
            )
            // Отмена успешна только при статусе SUCCESS
            CancelActivityStatus(
                response.status == CancelActivityStatusDto.SUCCESS,
                response.message
            )
        }
    }
}
