/*
 * When invoked with a collector, it reserves through the VerificationRemoteSource behind
 * source.target and emits the reservation result.
 */
package app.reschedule

import app.worldclass.documents.ModelMapper
import app.schedule.dto.Training
import app.verification.remote.VerificationRemoteSource
import kotlinx.coroutines.flow.FlowCollector

class ReserveSelroToFlow(
    private val source: ModelMapper,
    private val trainingId: String,
    private val clientId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Training?>) {
        // The cast throws unless target is a VerificationRemoteSource; getOrThrow rethrows a
        // failed call's exception into the collecting flow.
        collector.emit(
            (source.target as VerificationRemoteSource).reserveSelroTo(
                trainingId,
                clientId
            ).getOrThrow()
        )
    }
}
