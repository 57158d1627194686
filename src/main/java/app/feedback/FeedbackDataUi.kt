package app.feedback

import feedback2.TrainerFeedbackData
import feedback2.VisitData
import ru.galvofen.lifestyle.domain.feedback.model.FeedbackType

/**
 * Visit and trainer are nullable, so consumers must handle either missing.
 */
data class FeedbackDataUi (
    val id: String,
    val type: FeedbackType,
    val visit: VisitData?,
    val trainer: TrainerFeedbackData?,
    val rating: Int
) {

    // The feedback screen changes one item's mark through a copy.
    fun withRating(rating: Int): FeedbackDataUi = copy(rating = rating)
}
