/*
 * Sends feedback ratings through the repository's API and emits a single success after the call
 * returns.
 */
package feedback

import feedback2.ShortFeedbackData
import feedbackapi.FeedbackApi
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackRequestBody
import ru.galvofen.lifestyle.data.net.feedback.model.ShortFeedbackDataDto

class UpdateFeedbacksExecute(
    private val holder: FeedbackRepository,
    private val feedbacks: List<ShortFeedbackData>
) {

    suspend fun execute(collector: FlowCollector<Result<Unit>>) {
        val data = holder.api
        // Only the id and rating of each item go into the request; an empty list still sends a
        // request.
        data.sendFeedbacks(FeedbackRequestBody(feedbacks.map { ShortFeedbackDataDto(it.id, it.rating) }))
        // Reached only if sending does not throw, so errors propagate rather than becoming a
        // failed Result.
        collector.emit(Result.success(Unit))
    }
}
