package app.services

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.service.model.ServiceDataResponse
import ru.galvofen.lifestyle.data.net.service.model.ServiceDetailsDto
import ru.galvofen.lifestyle.data.net.service.model.ServiceGroupDto
import ru.galvofen.lifestyle.data.net.service.model.TelraRenDto
import ru.galvofen.lifestyle.data.net.service.model.TorvaNoCountResponse

/**
 * These Retrofit suspend calls throw on non-2xx responses or network failure rather than returning
 * null. A null gymUid or direction leaves that query parameter out of the URL. likeService and
 * unlikeService send serviceId as the serviceUid path segment and clubId as gymUid. Functions
 * without a return type discard the response body.
 */
interface ServicesApi {
    /**
     * Fetches services based on the gymUid, direction, and service types.
     */
    @GET("services")
    suspend fun getServices(
        @Query("gymUid") gymUid: String,
        @Query("direction") direction: String,
        @Query("types") types: String
    ): ServiceDataResponse

    /**
     * Fetches the liked services for the given direction.
     */
    @GET("services/liked")
    suspend fun getLikedServices(
        @Query("direction") direction: String?
    ): ServiceDataResponse

    /**
     * Fetches details of the service identified by serviceUid in the given gym.
     */
    @GET("services/{serviceUid}")
    suspend fun getServiceDetails(
        @Path("serviceUid") serviceUid: String,
        @Query("gymUid") gymUid: String?
    ): ServiceDetailsDto
    
    /**
     * Fetches the trainer's group services, based on gymUid, trainerId, and services.
     */
    @GET("trainers/services/group")
    suspend fun getGroupServices(
        @Query("gymUid") gymUid: String,
        @Query("trainerId") trainerId: String,
        @Query("services") services: String
    ): List<ServiceGroupDto>
    
    /**
     * Marks the service in the given gym as liked.
     */
    @POST("services/{serviceUid}/liked")
    suspend fun likeService(
        @Path("serviceUid") serviceId: String,
        @Query("gymUid") clubId: String?
    )
    
    /**
     * Removes the like from the service in the given gym.
     */
    @POST("services/{serviceUid}/unliked")
    suspend fun unlikeService(
        @Path("serviceUid") serviceId: String,
        @Query("gymUid") clubId: String?
    )
    
    /**
     * Fetches the unpaid services.
     */
    @GET("services/payments")
    suspend fun getUnpaidPayments(): List<TelraRenDto>
    
    /**
     * Fetches the count of unpaid services.
     */
    @GET("services/debt")
    suspend fun getDebtCount(): TorvaNoCountResponse
}
