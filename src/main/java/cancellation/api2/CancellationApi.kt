/*
 * Declares Retrofit suspending DELETE calls on a gym workout, substituting gymUid and docId into
 * the path.
 */
package cancellation.api2

import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.features.cancellation.impl.data.model.CancelSelroToDataResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.CancelUserActivityResponseDto

internal interface CancellationApi
{
    // The type value goes in the query string, so type "full" yields
    // gyms/g1/workouts/d1?type=full.
    @DELETE("gyms/{gymUid}/workouts/{docId}")
    suspend fun cancelUserActivity(
        @Path("gymUid") gymUid: String, @Path("docId") docId: String, @Query("type") type: String
    ): CancelUserActivityResponseDto

    @DELETE("gyms/{gymUid}/workouts/{docId}/register")
    suspend fun getSelroToCancelData(
        @Path("gymUid") gymUid: String, @Path("docId") docId: String
    ): CancelSelroToDataResponse
}
