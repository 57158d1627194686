/*
 * Cancels one activity for a user through the cancellation service held by the provider hub, then
 * sends the resulting status to a flow collector.
 */
package training.cancellation

import app.cancellation.data.CancelActivityStatus
import app.core.ProviderHub
import cancellation.api.ActivityCancellationService
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

/**
 *
 * [CancelUserActivityFlow] — сценарий для отмены активности [trainingType].
 *
 */
class CancelUserActivityFlow(
    private val source: ProviderHub,
    private val userId: String,
    private val trainingId: String,
    private val trainingType: ActivityTrainingType
) {

    suspend operator fun invoke(result: FlowCollector<CancelActivityStatus>) {
        // The cast throws ClassCastException if the hub's source is not an
        // ActivityCancellationService, and getOrThrow rethrows any failure held in the Result, so
        // nothing is emitted in either case.
        val data: CancelActivityStatus = (source.source as ActivityCancellationService)
            .cancelUserActivity(
                userId = userId,
                trainingId = trainingId,
                type = trainingType
            ).getOrThrow()
        result.emit(data)
    }
}
