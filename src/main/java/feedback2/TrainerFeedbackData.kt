/*
 * Trainer details for feedback, including whether a tip can be left.
 */
package feedback2

data class TrainerFeedbackData(
    val id: String,
    val firstname: String,
    val lastname: String,
    val image: String,
    val canLeaveTip: Boolean,
    val code: String
)
