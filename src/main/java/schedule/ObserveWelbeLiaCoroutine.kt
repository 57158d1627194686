/*
 * Reloads the schedule whenever the flow from featureFlags emits a success, whether or not its
 * WelbeLiaData is null.
 */
package schedule

import kotlinx.coroutines.flow.FlowCollector
import objectives.welbelia.WelbeLiaData
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class ObserveWelbeLiaCoroutine(
    private val viewModel: ScheduleViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.featureFlags
            .invoke(Unit)
            .collect(WelbeLiaEmitter(viewModel))
    }

    private class WelbeLiaEmitter(
        private val viewModel: ScheduleViewModel,
    ) : FlowCollector<Result<WelbeLiaData?>> {
        override suspend fun emit(value: Result<WelbeLiaData?>) {
            // The payload is unused, and failed emissions trigger nothing.
            value.onSuccess {
                viewModel.loadSchedule()
            }
        }
    }
}
