/*
 * Feedback record of some type; visit and trainer details may be null.
 */
package feedback2

import ru.galvofen.lifestyle.domain.feedback.model.FeedbackType

data class FeedbackData(
    val id: String,
    val type : FeedbackType,
    val visit: VisitData?,
    val trainer: TrainerFeedbackData?
)
