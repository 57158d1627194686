/*
 * Maps each feedback DTO from api.getFeedbacks to FeedbackData, filling missing strings with empty
 * ones. Two flow use cases wrap the repository. One emits the visits awaiting feedback, and the
 * other sends the ratings given, each through its own Execute helper.
 */
package feedback

import feedback2.FeedbackData
import feedback2.ShortFeedbackData
import feedback2.TrainerFeedbackData
import feedback2.VisitData
import feedbackapi.FeedbackApi
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackTypeDto
import ru.galvofen.lifestyle.domain.feedback.model.FeedbackType

/**
 * The visits awaiting feedback and the ratings sent, over FeedbackApi (the feedback part of the merged
 * app.worldclass.documents.ModelMapper, by the DTOs' own names).
 */
class FeedbackRepository(val api: FeedbackApi) {

    suspend fun fetchFeedback(): List<FeedbackData> {
        return api.getFeedbacks().map { dto ->
            val type = when (dto.type) {
                // Any other type, null included, falls back to SERVICE.
                FeedbackTypeDto.SERVICE -> FeedbackType.SERVICE
                FeedbackTypeDto.GYM -> FeedbackType.GYM
                FeedbackTypeDto.SPA -> FeedbackType.SPA
                else -> FeedbackType.SERVICE
            }
            // A null visit or employee stays null rather than becoming an empty object; inside
            // them missing strings become empty and canLeaveTip defaults to false.
            val visit = dto.visit?.let {
                VisitData(it.id.orEmpty(), it.name.orEmpty(), it.image.orEmpty(), it.dateTime.orEmpty())
            }
            val trainer = dto.employee?.let {
                TrainerFeedbackData(
                    it.id.orEmpty(),
                    it.firstname.orEmpty(),
                    it.lastname.orEmpty(),
                    it.image.orEmpty(),
                    it.canLeaveTip ?: false,
                    it.code.orEmpty()
                )
            }
            // The list keeps the order in which the API returns the DTOs.
            FeedbackData(dto.id.orEmpty(), type, visit, trainer)
        }
    }
}

/** The visits awaiting feedback (FeedbackViewModel's router). */
class GetFeedbacksUseCase(private val repository: FeedbackRepository) : flow.FlowUseCase<Unit, List<FeedbackData>> {
    /**
     * The flow is cold: GetFeedbacksExecute runs only when it is collected, and it emits into that
     * collector.
     */
    override fun buildFlow(input: Unit) = kotlinx.coroutines.flow.flow { GetFeedbacksExecute(repository).execute(this) }
}

/** Sends the ratings given (FeedbackViewModel's feedbackUseCase). */
class UpdateFeedbacksUseCase(private val repository: FeedbackRepository) : flow.FlowUseCase<List<ShortFeedbackData>, Unit> {
    /**
     * The ratings given are passed to UpdateFeedbacksExecute unchanged and sent only when the flow
     * is collected.
     */
    override fun buildFlow(input: List<ShortFeedbackData>) = kotlinx.coroutines.flow.flow { UpdateFeedbacksExecute(repository, input).execute(this) }
}
