/*
 * Declares the Retrofit endpoints for trainer lists, trainer details, liking and unliking, time
 * slots, trainers by service, and trainer services. Each method is a suspend function, so it must
 * be called from a coroutine. Relative paths resolve against the base URL of the Retrofit instance
 * that builds this interface. Nullable query values that are null are left out of the request URL.
 */
package trainer.data

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.trainer.model.TrainerInfoResponse
import ru.galvofen.lifestyle.data.net.trainer.model.TrainerServicesResponse
import ru.galvofen.lifestyle.data.net.trainer.model.TrainerTimeSlotsResponse
import ru.galvofen.lifestyle.data.net.trainer.model.TrainersResponse
import ru.galvofen.lifestyle.data.net.trainer.model.TrainersWithPersonalitiesResponse

interface TrainerApi {
    /**
     * The query key is gymUid while the parameter is named gymId; any of the four values that is
     * null is left out of the request.
     */
    @GET("trainers")
    suspend fun getTrainers(
        @Query("chainCode") chainCode: Int?,
        @Query("limit") limit: Int?,
        @Query("gymUid") gymId: String?,
        @Query("direction") direction: String?,
    ): TrainersResponse

    /**
     * Here the gym key is spelled gymUID, and chainCode is non-null, so it is always sent.
     */
    @GET("trainers/{trainerId}")
    suspend fun getTrainerInfo(
        @Path("trainerId") trainerId: String?,
        @Query("gymUID") gymUid: String?,
        @Query("chainCode") chainCode: Int,
    ): TrainerInfoResponse

    /**
     * Like and unlike declare no return type, so the call completes with Unit once the POST
     * succeeds.
     */
    @POST("trainers/{trainerId}/unliked")
    suspend fun unlikeTrainer(
        @Path("trainerId") trainerId: String?,
    )

    @POST("trainers/{trainerId}/liked")
    suspend fun likeTrainer(
        @Path("trainerId") trainerId: String?,
    )

    @GET("trainers/liked")
    suspend fun getLikedTrainers(): TrainersResponse

    /**
     * The response is a bare JSON array rather than a wrapper object.
     */
    @GET("trainers/date")
    suspend fun getTrainerTimeSlots(
        @Query("gymUid") gymUid: String?,
        @Query("trainerId") trainerId: String?,
        @Query("serviceUid") serviceId: String?,
    ): List<TrainerTimeSlotsResponse>

    /**
     * Retrofit repeats the serviceUids key once per list element, so the list a and b becomes
     * serviceUids=a&serviceUids=b.
     */
    @GET("trainers/personals")
    suspend fun getTrainersWithPersonalities(
        @Query("gymUid") gymUid: String?,
        @Query("serviceUid") serviceId: String?,
        @Query("serviceUids") serviceIds: List<String>?,
        @Query("date") date: String?,
        @Query("direction") direction: String?,
    ): TrainersWithPersonalitiesResponse

    /**
     * services is a single string; TrainerDataSourceImpl joins its list with commas before
     * calling.
     */
    @GET("trainers/services")
    suspend fun getTrainerServices(
        @Query("gymUid") gymUid: String?,
        @Query("trainerId") trainerId: String?,
        @Query("date") date: String?,
        @Query("services") services: String?,
        @Query("uidDescription") uidDescription: String?,
    ): TrainerServicesResponse
}
