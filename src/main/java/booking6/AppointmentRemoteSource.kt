/*
 * One-shot suspending calls for booking data, each returning a Result that holds either the value
 * or a failure. fetchServices is the only one without a serviceId. rescheduleAppointment is the
 * only one that yields PostBookingResponse.
 */
package booking6

import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import java.time.LocalDateTime

interface AppointmentRemoteSource {
    suspend fun fetchSlots(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): Result<AvailableBookingOptions>
    suspend fun fetchServices(
        chainCode: String,
        clubId: String,
        trainerId: String,
        date: LocalDateTime,
    ): Result<AvailableBookingOptions>
    suspend fun fetchBookingOptions(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): Result<AvailableBookingOptions>
    suspend fun rescheduleAppointment(
        chainCode: String,
        clubId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime,
    ): Result<PostBookingResponse>
}
