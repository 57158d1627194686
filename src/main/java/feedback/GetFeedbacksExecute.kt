/*
 * Fetches feedback from the repository and emits it once as a success; an exception from the fetch
 * propagates instead of being emitted.
 */
package feedback

import feedback2.FeedbackData
import kotlinx.coroutines.flow.FlowCollector

class GetFeedbacksExecute(private val useCase: FeedbackRepository) {

    suspend fun execute(collector: FlowCollector<Result<List<FeedbackData>>>) {
        val repository = useCase
        collector.emit(Result.success(repository.fetchFeedback()))
    }
}
