/*
 * Minimal feedback record: an id and an integer rating.
 */
package feedback2

data class ShortFeedbackData(
    val id: String,
    val rating : Int
)
