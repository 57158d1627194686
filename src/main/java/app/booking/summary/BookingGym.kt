/*
 * Holds nullable id, name and address text plus a non-null photo list.
 */
package app.booking.summary

data class BookingGym(
    val uid: String?,
    val name: String?,
    val address: String?,
    val photos: List<String>
)
