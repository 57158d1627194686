/*
 * Contract for observing booking-flow results. Each method takes a chain code, club, trainer and
 * date-time and returns a p_2 of Result values. observeSlots alone takes no serviceId, and
 * observeBookings alone yields PostBookingResponse while the other three yield
 * AvailableBookingOptions.
 */
package booking6

import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import ea.p_2
import java.time.LocalDateTime

interface AppointmentFlowSource {

    fun observeSlots(
        chainCode: String,
        clubId: String,
        trainerId: String,
        date: LocalDateTime,
    ): p_2<Result<AvailableBookingOptions>>

    fun observeBookings(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): p_2<Result<PostBookingResponse>>

    fun observeCancellations(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): p_2<Result<AvailableBookingOptions>>

    fun observeReschedules(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): p_2<Result<AvailableBookingOptions>>

}
