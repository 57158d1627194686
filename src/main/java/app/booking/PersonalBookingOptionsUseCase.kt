package app.booking

import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import booking2.BookingApi
import dateformat.DateFormatterFactory
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import optionsmapping.toAvailableBookingOptions
import resource.Resource
import resource.asResource
import responsemapping.toPostBookingResponse
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingBody

/**
 * What personal booking may still choose (GET prebooking/service|onboard|trainer), narrowed by
 * what is chosen so far; each call is a cold flow that starts with loading and ends with the
 * options or the error. Nothing chosen yet is sent as null and left out of the request.
 * confirmPersonalBooking books what was chosen (POST prebooking).
 */
class PersonalBookingOptionsUseCase(private val api: BookingApi) {

    /** Booking a service: its trainers, entries and dates. */
    fun observeSlots(
        gymId: String,
        serviceUid: String,
        trainerId: String?,
        serviceEntryUid: String?,
        dateTime: LocalDateTime?,
    ): Flow<Resource<AvailableBookingOptions>> = flow {
        emit(api.getServiceOptions(gymId, serviceUid, trainerId, serviceEntryUid, dateTime?.toString()))
    }.map()

    /** Booking the onboarding service of a membership. */
    fun observeBookings(
        gymId: String,
        serviceId: String,
        serviceDurationId: String?,
        trainerId: String?,
        dateTime: LocalDateTime?,
    ): Flow<Resource<AvailableBookingOptions>> = flow {
        emit(api.getOnboardingOptions(gymId, serviceId, serviceDurationId, trainerId, dateTime?.toString()))
    }.map()

    /** Booking a trainer: the services (entries) and dates they have. */
    fun observeCancellations(
        gymId: String,
        trainerId: String,
        offerId: String?,
        fromTime: LocalDateTime?,
    ): Flow<Resource<AvailableBookingOptions>> = flow {
        emit(api.getTrainerOptions(gymId, trainerId, offerId, fromTime?.toString()))
    }.map()

    /** Books the trainer's service entry at the chosen time: loading, then the booking's answer or the error. */
    fun confirmPersonalBooking(
        gymId: String,
        serviceId: String,
        trainerId: String,
        serviceEntryId: String,
        dateTime: LocalDateTime,
    ): Flow<Resource<PostBookingResponse>> = flow {
        emit(api.createPrebooking(PostBookingBody(gymId, trainerId, serviceId, serviceEntryId, dateTime.toString())).toPostBookingResponse())
    }.asResource()

    private fun Flow<ru.galvofen.lifestyle.features.booking.impl.data.model.AvailableBookingOptionsDto>.map() =
        flow { collect { emit(it.toAvailableBookingOptions(DateFormatterFactory())) } }.asResource()
}
