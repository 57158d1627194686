package booking2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.galvofen.lifestyle.features.booking.impl.data.model.AvailableBookingOptionsDto
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingBody
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingResponseDto

/**
 * A null query value is left out of the request (the screens send only what is chosen so far).
 * All three lookup endpoints return the same options DTO and differ only in path and which ids are
 * sent as query values.
 */
interface BookingApi {

    @GET("prebooking/trainer")
    suspend fun getTrainerOptions(
        @Query("gymId") gymId: String,
        @Query("trainerId") trainerId: String?,
        @Query("serviceEntryId") serviceEntryId: String?,
        @Query("date") date: String?,
    ): AvailableBookingOptionsDto

    @GET("prebooking/service")
    suspend fun getServiceOptions(
        @Query("gymId") gymId: String,
        @Query("serviceId") serviceId: String,
        @Query("trainerId") trainerId: String?,
        @Query("serviceEntryId") serviceEntryId: String?,
        @Query("date") date: String?,
    ): AvailableBookingOptionsDto

    /**
     * Takes the same parameters as getServiceOptions, but trainerId and serviceEntryId swap
     * places, so positional callers must follow this order.
     */
    @GET("prebooking/onboard")
    suspend fun getOnboardingOptions(
        @Query("gymId") gymId: String,
        @Query("serviceId") serviceId: String,
        @Query("serviceEntryId") serviceEntryId: String?,
        @Query("trainerId") trainerId: String?,
        @Query("date") date: String?,
    ): AvailableBookingOptionsDto

    @POST("prebooking")
    suspend fun createPrebooking(
        @Body body: PostBookingBody,
    ): PostBookingResponseDto
}
