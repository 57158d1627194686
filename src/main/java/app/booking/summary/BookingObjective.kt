/*
 * Holds objective details; only actual, photos and videos are non-null, and order is a nullable
 * Long.
 */
package app.booking.summary

data class BookingObjective(
    val uid: String?,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val order: Long?,
    val actual: Boolean,
    val image: String?,
    val photos: List<String>,
    val videos: List<String>,
    val color: String?
)
