/*
 * Immutable pair of a rating update code and its description text.
 */
package membership3

data class RatingUpdate(
    val code: String,
    val description: String,
)
