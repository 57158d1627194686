/*
 * Performs one reservation through ScheduleHelper and reports it to a flow collector, emitting the
 * returned data as Result.success.
 */
package app.schedule

import app.core.ProviderHub
import app.schedule2.ReserveSelroToData
import kotlinx.coroutines.flow.FlowCollector

internal class ReserveSelroToContinuation(
    private val sessionKey: ProviderHub,
    private val request: ReserveSelroToParams
) {
    public suspend operator fun invoke(continuation: FlowCollector<Result<ReserveSelroToData>>) {
        // The source must be a ScheduleHelper or the cast throws; that or any exception from the
        // call leaves invoke without emitting anything.
        val result = (sessionKey.source as ScheduleHelper).reserveSelroTo(request)
        continuation.emit(Result.success(result))
    }
}
