/*
 * Collects the flow returned by the view model's analytics call and calls onStop on the view model
 * for each successful result.
 */
package trainers

import kotlinx.coroutines.flow.FlowCollector
import objectives.welbelia.WelbeLiaData

/**
 * Корутина наблюдения за данными о целях пользователя
 */
class TrainersInitCoroutine(
    private val viewModel: TrainersViewModel
) {
    suspend fun start() {
        // start suspends until this flow completes.
        viewModel.analytics.invoke(Unit).collect(
            TrainersFlowCollector(viewModel)
        )
    }

    /**
     * FlowCollector для обработки данных о целях
     */
    class TrainersFlowCollector(
        private val viewModel: TrainersViewModel
    ) : FlowCollector<Result<WelbeLiaData>> {
        override suspend fun emit(value: Result<WelbeLiaData>) {
            val result = value
            // Failed results are dropped without any action.
            if (result.isSuccess) {
                viewModel.onStop()
            }
        }
    }
}
