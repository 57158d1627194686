/*
 * Reduced objective form holding only a nullable uid, name and color.
 */
package app.booking.summary

data class BookingShortObjective(
    val uid: String?,
    val name: String?,
    val color: String?
)
