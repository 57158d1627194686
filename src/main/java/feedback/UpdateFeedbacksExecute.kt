package feedback

import app.core.LazyComputeCache
import app.worldclass.documents.ModelMapper
import feedback2.ShortFeedbackData
import feedbackapi.FeedbackApi
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackRequestBody
import ru.galvofen.lifestyle.data.net.feedback.model.ShortFeedbackDataDto
import storage.StateStore

class UpdateFeedbacksExecute(
    private val holder: LazyComputeCache,
    private val feedbacks: List<ShortFeedbackData>
) {

    suspend fun execute(collector: FlowCollector<Result<Unit>>) {
        val repository = holder.source as ModelMapper
        val data = repository.source as FeedbackApi
        // Only the id and rating of each feedback are sent; an empty list still sends a request.
        data.sendFeedbacks(FeedbackRequestBody(feedbacks.map { ShortFeedbackDataDto(it.id, it.rating) }))
        (holder.store as StateStore).invalidate(0)
        collector.emit(Result.success(Unit))
    }
}
