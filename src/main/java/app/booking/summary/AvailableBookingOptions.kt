/*
 * Bundles an optional gym with date, service, trainer and objective lists.
 */
package app.booking.summary

data class AvailableBookingOptions(
    val gym: BookingGym?,
    val dates: List<BookingDate>,
    val services: List<BookingService>,
    val trainers: List<BookingTrainer>,
    val objectives: List<BookingObjective>
)
