/*
 * Holds three nullable strings: a name, a service kind and a service type.
 */
package app.booking.summary

data class BookingServiceCategory(
    val name: String?,
    val serviceKind: String?,
    val serviceType: String?
)
