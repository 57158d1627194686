package schedule

import kotlinx.coroutines.flow.FlowCollector
import objectives.welbelia.WelbeLiaData
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

private class ObserveWelbeLiaCoroutine(
    private val viewModel: ScheduleViewModel,
) {
    suspend operator fun invoke() {
        viewModel.featureFlags
            .invoke(Unit)
            .collect(WelbeLiaEmitter(viewModel))
    }

    private class WelbeLiaEmitter(
        private val viewModel: ScheduleViewModel,
    ) : FlowCollector<Result<WelbeLiaData?>> {
        override suspend fun emit(value: Result<WelbeLiaData?>) {
            // Any success, even null data, triggers a reload; the value is unused and failures are
            // ignored.
            value.onSuccess {
                viewModel.loadSchedule()
            }
        }
    }
}
