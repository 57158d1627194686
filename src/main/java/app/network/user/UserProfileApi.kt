/*
 * Declares Retrofit suspend endpoints for reading, changing and deleting the user's profile and
 * related account data. Each call suspends the calling coroutine, and relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package app.network.user

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody
import ru.galvofen.lifestyle.data.net.user.model.HoldingCodeDto
import ru.galvofen.lifestyle.data.net.user.model.UserBalanceDto
import ru.galvofen.lifestyle.data.net.user.model.UserDashboardDto
import ru.galvofen.lifestyle.data.net.user.model.UserFavoritesResponse
import ru.galvofen.lifestyle.data.net.user.model.UserManagerDto
import ru.galvofen.lifestyle.data.net.user.model.UserProfileDto
import ru.galvofen.lifestyle.data.net.user.model.UserProfileResponse

interface UserProfileApi {

    /**
     * The nullable return types let an empty response body come back as null instead of failing
     * the call.
     */
    @GET("profile")
    suspend fun getProfile(): UserProfileDto?

    @POST("auth/change")
    suspend fun changeUserAccount(@Body body: ChangeUserAccountRequestBody): UserProfileResponse?

    @GET("profile/clientManagerMobile")
    suspend fun getClientManager(): UserManagerDto?

    @GET("profile/balance")
    suspend fun getBalance(): UserBalanceDto?

    @GET("profile/liked")
    suspend fun getFavorites(): UserFavoritesResponse?

    @GET("auth/holding-code")
    suspend fun getHoldingCode(@Query("chainCode") cityCode: Int): HoldingCodeDto?

    @GET("profile/dashboard")
    suspend fun getDashboard(): UserDashboardDto?

    @DELETE("profile/membershipNew/counter")
    suspend fun deleteMembershipCounter()

    /**
     * Issues DELETE on the profile path itself; with no return type, only success or a thrown
     * exception reports the outcome.
     */
    @DELETE("profile")
    suspend fun deleteProfile()
}
