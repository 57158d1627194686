/*
 * Declares suspend Retrofit endpoints for clubs: listing clubs by chain code and types, listing
 * liked gyms, liking and unliking a gym, fetching one gym's details and saving favorites.
 */
package app.club.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.club.model.ClubDataResponse
import ru.galvofen.lifestyle.data.net.club.model.ClubDetailsDataResponse
import ru.galvofen.lifestyle.data.net.club.model.SaveSelectedClubsRequestBody

internal interface ClubApi {

    /**
     * The types go as one comma-joined query value, which the caller builds.
     */
    @GET("clubs")
    suspend fun getClubs(
        @Query("chainCode") cityChainCode: Int,
        @Query("types") clubTypes: String,
    ): ClubDataResponse

    @GET("gyms/liked")
    suspend fun getLikedClubs(): ClubDataResponse

    /**
     * Returns Unit, so success carries no data, and Retrofit throws on a non-2xx response.
     */
    @POST("gyms/{gymUid}/liked")
    suspend fun likeGym(
        @Path("gymUid") gymUid: String,
    )

    @POST("gyms/{gymUid}/unliked")
    suspend fun unlikeGym(
        @Path("gymUid") gymUid: String,
    )

    @GET("gyms/{uid}")
    suspend fun getClubDetails(
        @Path("uid") uid: String
    ): ClubDetailsDataResponse

    @POST("gyms/favorites")
    suspend fun saveFavoriteClubs(
        @Body body: SaveSelectedClubsRequestBody
    )
}
