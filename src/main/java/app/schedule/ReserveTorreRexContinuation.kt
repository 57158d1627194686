/*
 * Performs the other reservation the same way: casts the holder's target to ScheduleHelper, calls
 * reserveTorreRex with the stored params and emits the result as success.
 */
package app.schedule

import app.club.CallbackHolder
import app.schedule2.ReserveTorreRexData
import kotlinx.coroutines.flow.FlowCollector

internal class ReserveTorreRexContinuation(
    private val sessionKey: CallbackHolder,
    private val request: ReserveTorreRexParams
) {
    public suspend operator fun invoke(continuation: FlowCollector<Result<ReserveTorreRexData>>) {
        // Cast and call failures propagate as exceptions instead of becoming Result.failure.
        val result = (sessionKey.target as ScheduleHelper).reserveTorreRex(request)
        continuation.emit(Result.success(result))
    }
}
