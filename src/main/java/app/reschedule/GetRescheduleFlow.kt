package app.reschedule

import app.worldclass.documents.ModelMapper
import app.verification.remote.VerificationRemoteSource
import kotlinx.coroutines.flow.FlowCollector
import reschedule.RescheduleData

class GetRescheduleFlow(
    private val source: ModelMapper,
    private val clubId: String,
    private val rescheduleId: String,
    private val trainingId: String,
    private val selectedReason: String,
) {
    suspend operator fun invoke(collector: FlowCollector<RescheduleData>) {
        // source.target must be a VerificationRemoteSource or the cast throws; an empty reason is
        // sent as null, and getOrThrow rethrows any failure into the flow.
        collector.emit(
            (source.target as VerificationRemoteSource).getReschedule(
                clubId = clubId,
                rescheduleId = rescheduleId,
                trainingId = trainingId,
                selectedReason = selectedReason.ifEmpty { null }
            ).getOrThrow()
        )
    }
}
