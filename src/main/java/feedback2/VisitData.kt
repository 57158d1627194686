/*
 * Visit details for feedback; dateTime is held as a plain String.
 */
package feedback2

data class VisitData(
    val id: String,
    val name: String,
    val image: String,
    val dateTime: String
)
