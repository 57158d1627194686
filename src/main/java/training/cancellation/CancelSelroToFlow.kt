package training.cancellation

import app.cancellation.data.CancelSelroToData
import app.core.ProviderHub
import cancellation.api.ActivityCancellationService
import kotlinx.coroutines.flow.FlowCollector

/**
 * [CancelSelroToFlow] — сценарий отмены групповой тренировки.
 */
class CancelSelroToFlow(
    private val source: ProviderHub,
    private val userId: String,
    private val trainingId: String
) {

    suspend operator fun invoke(result: FlowCollector<CancelSelroToData>) {
        // A failed Result is rethrown by getOrThrow, so nothing is emitted on error; the cast
        // throws if source.source has another type.
        val data = (source.source as ActivityCancellationService)
            .cancelSelroTo(userId, trainingId).getOrThrow()
        result.emit(data)
    }
}
