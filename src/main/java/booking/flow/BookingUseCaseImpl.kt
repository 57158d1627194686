/*
 * Adapts AppointmentRemoteSource to AppointmentFlowSource. Each observe method builds a cold flow
 * that, when collected, makes one repository call, unwraps its result with getOrThrow and emits
 * the value, then passes the flow through asLce. A failed call surfaces as an exception thrown
 * inside the flow rather than as an emitted value, so how it reaches callers depends on asLce. No
 * state is kept between calls, and every new collection repeats the request.
 */
package booking.flow

import booking6.AppointmentFlowSource
import booking6.AppointmentRemoteSource
import kotlinx.coroutines.flow.flow
import lce.asLce
import java.time.LocalDateTime

class BookingUseCaseImpl(
    private val repository: AppointmentRemoteSource
) : AppointmentFlowSource {

    override fun observeSlots(
        gymId: String,
        trainerId: String,
        filterId: String?,
        startTime: LocalDateTime?
    ) = flow {
        // Nullable filterId and startTime are forwarded unchanged, so the repository decides what
        // null means.
        emit(repository.fetchTrainerOptions(gymId, trainerId, filterId, startTime).getOrThrow())
    }.asLce()

    override fun observeBookings(
        gymId: String,
        serviceId: String,
        serviceEntryId: String,
        extraId: String?,
        startTime: LocalDateTime?
    ) = flow {
        emit(repository.fetchOnboardOptions(gymId, serviceId, serviceEntryId, extraId, startTime).getOrThrow())
    }.asLce()

    override fun observeCancellations(
        gymId: String,
        serviceId: String,
        filterId: String?,
        filterValue: String?,
        startTime: LocalDateTime?
    ) = flow {
        emit(repository.rescheduleAppointment(gymId, serviceId, filterId, filterValue, startTime).getOrThrow())
    }.asLce()

    override fun observeReschedules(
        gymId: String,
        trainerId: String,
        serviceId: String,
        serviceEntryId: String,
        bookingDate: LocalDateTime
    ) = flow {
        emit(repository.fetchServices(gymId, trainerId, serviceId, serviceEntryId, bookingDate).getOrThrow())
    }.asLce()
}
