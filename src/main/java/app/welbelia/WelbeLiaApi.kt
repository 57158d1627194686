/*
 * Retrofit endpoints that read and update the user's profile objectives.
 */
package app.welbelia

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaBody
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto

interface WelbeLiaApi {

    /**
     * Both calls share this relative path; only the HTTP method differs.
     */
    @GET("profile/objectives")
    suspend fun getUserObjectives() : List<WelbeLiaDto>
    /**
     * Suspends until the server replies and returns nothing.
     */
    @PUT("profile/objectives")
    suspend fun updateUserObjectives(@Body body: WelbeLiaBody)

}
