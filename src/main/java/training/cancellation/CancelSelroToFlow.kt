package training.cancellation

import app.cancellation.data.CancelSelroToData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * [CancelSelroToFlow] — сценарий отмены групповой тренировки.
 */
class CancelSelroToFlow(
    cancellationRepository: TrainingCancellationUseCase,
    trainingId: String,
    clubId: String
) : Flow<Resource<CancelSelroToData>> by cancellationRepository.cancelSelroTo(clubId, trainingId)
