package training.cancellation

import app.cancellation.data.CancelActivityStatus
import app.cancellation.data.CancelSelroToData
import cancellation.api.ActivityCancellationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

/**
 * Cancels a booking through ActivityCancellationService (the club goes as its userId, the API's
 * gymUid): ActionLoading first, then Success or ActionError. A refusal of a personal class comes
 * as Success with isOk false, as the service reports it.
 */
class TrainingCancellationUseCase(
    private val service: ActivityCancellationService
) {

    fun observeCancellation(
        clubId: String,
        trainingId: String,
        trainingType: ActivityTrainingType,
    ): Flow<Resource<CancelActivityStatus>> = flow {
        emit(Resource.ActionLoading)
        emit(service.cancelUserActivity(clubId, trainingId, trainingType).toResource())
    }

    fun cancelSelroTo(
        clubId: String,
        trainingId: String,
    ): Flow<Resource<CancelSelroToData>> = flow {
        emit(Resource.ActionLoading)
        emit(service.cancelSelroTo(clubId, trainingId).toResource())
    }

    private fun <T> Result<T>.toResource(): Resource<T> =
        fold({ Resource.Success(it) }, { Resource.ActionError(it) })
}
