/*
 * Retrofit interface for a user's self-entered activities. Adding posts to the shared collection
 * path. Reading, updating and deleting address one activity by the id in the path. Add and update
 * send the same request body type, and every call is a suspend function.
 */
package selfactivity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.galvofen.lifestyle.features.selfactivity.impl.data.net.request.UserSelfActivityRequestBody
import ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response.AddUserSelfActivityResponse
import ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response.GetSingleUserActivityResponse
import ru.galvofen.lifestyle.features.selfactivity.impl.data.net.response.UpdateSingleUserActivityResponse

internal interface SelfActivityApi {

    @GET("activities/{activityID}/self")
    suspend fun getUserSelfActivity(
        @Path("activityID") activityId: String
    ): GetSingleUserActivityResponse

    @POST("activities/self")
    suspend fun addUserSelfActivity(
        @Body body: UserSelfActivityRequestBody
    ): AddUserSelfActivityResponse

    @PUT("activities/{activityID}/self")
    suspend fun updateUserSelfActivity(
        @Path("activityID") activityId: String,
        @Body body: UserSelfActivityRequestBody
    ): UpdateSingleUserActivityResponse

    /**
     * With no return type declared, the response body is not parsed, and a non-2xx status throws
     * HttpException.
     */
    @DELETE("activities/{activityID}/self")
    suspend fun deleteUserSelfActivity(
        @Path("activityID") activityId: String
    )
}
