/*
 * Describes a trainer with category and short-objective lists; unlike BookingService, liked here
 * is a non-null Boolean.
 */
package app.booking.summary

data class BookingTrainer(
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val photo: String?,
    val categories: List<BookingServiceCategory>,
    val objectives: List<BookingShortObjective>,
    val liked: Boolean
)
