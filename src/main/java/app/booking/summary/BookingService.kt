/*
 * Describes a service with its short objectives and entry list; liked is a nullable Boolean.
 */
package app.booking.summary

data class BookingService(
    val uid: String?,
    val name: String?,
    val photo: String?,
    val liked: Boolean?,
    val objectives: List<BookingShortObjective>,
    val entries: List<BookingServiceEntry>
)
