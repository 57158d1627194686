/*
 * Fetches available booking options and creates pre-bookings through BookingApi, then maps each
 * response into a domain model. Three lookups differ only in the endpoint they call and in whether
 * they send an entry id. postBooking wraps its arguments in a PostBookingBody. Dates in every
 * request go through the shared DateFormatter with the same flags (true, false), so request dates
 * share one format. The options mapper also receives the formatter, while the pre-booking mapper
 * does not. The two injected dependencies are the only state.
 */
package app.booking.repository

import app.booking.summary.AvailableBookingOptions
import app.booking.summary.PostBookingResponse
import booking2.BookingApi
import booking6.AppointmentRemoteSource
import dateformat.DateFormatter
import java.time.LocalDateTime
import kotlin.coroutines.cancellation.CancellationException
import optionsmapping.toAvailableBookingOptions
import responsemapping.toPostBookingResponse
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingBody

/**
 * Every method returns failures as Result.failure instead of throwing; only a cancellation is
 * thrown on. Mapping runs inside the try, so mapper exceptions are caught as well.
 */
class BookingRepositoryImpl(
    private val bookingApi: BookingApi,
    private val dateFormatter: DateFormatter
) : AppointmentRemoteSource {

    /**
     * gymId is sent as unitId. Options are looked up per service entry.
     */
    override suspend fun getAvailableBookingOptionsByService(
        gymId: String,
        trainerId: String,
        serviceId: String,
        entryId: String,
        date: LocalDateTime?
    ): Result<AvailableBookingOptions> {
        return try {
            val response = bookingApi.getServiceOptions(
                unitId = gymId,
                trainerId = trainerId,
                serviceId = serviceId,
                entryId = entryId,
                date = date?.let { dateFormatter.format(it, true, false) }
            )
            Result.success(response.toAvailableBookingOptions(dateFormatter))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Like the by-service lookup but without an entryId, using the trainer endpoint.
     */
    override suspend fun getAvailableBookingOptionsByTrainer(
        gymId: String,
        trainerId: String,
        serviceId: String,
        date: LocalDateTime?
    ): Result<AvailableBookingOptions> {
        return try {
            val response = bookingApi.getTrainerOptions(
                unitId = gymId,
                trainerId = trainerId,
                serviceId = serviceId,
                date = date?.let { dateFormatter.format(it, true, false) }
            )
            Result.success(response.toAvailableBookingOptions(dateFormatter))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Takes the same parameters as the by-service lookup but calls the onboarding endpoint.
     */
    override suspend fun getAvailableBookingOptionsByOnboardService(
        gymId: String,
        trainerId: String,
        serviceId: String,
        entryId: String,
        date: LocalDateTime?
    ): Result<AvailableBookingOptions> {
        return try {
            val response = bookingApi.getOnboardingOptions(
                unitId = gymId,
                trainerId = trainerId,
                serviceId = serviceId,
                entryId = entryId,
                date = date?.let { dateFormatter.format(it, true, false) }
            )
            Result.success(response.toAvailableBookingOptions(dateFormatter))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Here date is required, so the body always carries a formatted date.
     */
    override suspend fun postBooking(
        gymId: String,
        trainerId: String,
        serviceId: String,
        serviceEntryId: String,
        date: LocalDateTime
    ): Result<PostBookingResponse> {
        return try {
            val response = bookingApi.createPrebooking(
                body = PostBookingBody(
                    unitId = gymId,
                    trainerId = trainerId,
                    serviceId = serviceId,
                    serviceEntryId = serviceEntryId,
                    date = dateFormatter.format(date, true, false)
                )
            )
            // If the mapper throws, the result is a failure and not a thrown exception.
            Result.success(response.toPostBookingResponse())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
