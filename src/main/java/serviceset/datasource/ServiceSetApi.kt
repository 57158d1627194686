/*
 * Declares the Retrofit endpoints for service sets and user packages. Retrofit resolves the paths
 * against the base URL it is built with and decodes each body into the return type. Every method
 * suspends, so a call completes with the decoded body or fails with an exception.
 */
package serviceset.datasource

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.serviceset.model.ActivateUserPackageDto
import ru.galvofen.lifestyle.data.net.serviceset.model.ActivateUserPackageRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.OrderUserPackageDto
import ru.galvofen.lifestyle.data.net.serviceset.model.OrderUserPackageRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.ServiceSetDirectionsResponse
import ru.galvofen.lifestyle.data.net.serviceset.model.ServiceSetForPurchaseResponse
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageConstructorRequestBody
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageConstructorResponse
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageDto
import ru.galvofen.lifestyle.data.net.serviceset.model.UserPackageSyviDorResponse

public interface ServiceSetApi {

    /**
     * Retrofit omits a query parameter whose value is null, so a null trainerId sends no trainerId
     * at all.
     */
    @GET("direction-kinds")
    public suspend fun getServiceSetDirections(
        @Query("gymUid") clubId: String,
        @Query("direction") directionType: String,
        @Query("trainerId") trainerId: String?,
    ): ServiceSetDirectionsResponse

    /**
     * Any null argument among serviceSetType, directionName and trainerId is dropped from the
     * query string. Only clubId is always sent, as gymUid.
     */
    @GET("packages/service-sets")
    public suspend fun getServiceSetForPurchase(
        @Query("gymUid") clubId: String,
        @Query("serviceSetType") serviceSetType: String?,
        @Query("directionKindName") directionName: String?,
        @Query("trainerId") trainerId: String?
    ): ServiceSetForPurchaseResponse

    /**
     * Sends the body as the request body and returns the constructed package.
     */
    @POST("packages/constructor")
    public suspend fun constructPackage(
        @Body body: UserPackageConstructorRequestBody
    ): UserPackageConstructorResponse

    /**
     * The response is a list, so one order can return several package entries.
     */
    @POST("packages/order")
    public suspend fun orderPackage(
        @Body body: OrderUserPackageRequestBody
    ): List<OrderUserPackageDto>

    /**
     * Takes no arguments, so the result depends only on what the request itself carries.
     */
    @GET("packages")
    public suspend fun getUserPackages(): List<UserPackageDto>

    /**
     * uid is placed into the path, so it must be non-null.
     */
    @GET("packages/{uid}/history")
    public suspend fun getPackageHistory(
        @Path("uid") uid: String
    ): UserPackageSyviDorResponse

    @POST("packages/activate")
    public suspend fun activatePackage(
        @Body body: ActivateUserPackageRequestBody
    ): ActivateUserPackageDto
}
