/*
 * Retrofit interface for the user activity endpoints: filtered history, planned activities, club
 * activity details, main stats, and the trainer and service lists. Every call is a suspend
 * function that returns a parsed response model.
 */
package app.useractivity2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.useractivity.model.ClubUserActivityDetailsDto
import ru.galvofen.lifestyle.data.net.useractivity.model.PlannedUserActivitiesResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.ServicesDataResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.TrainersDataResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivitiesHistoryResponse
import ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityBallWithStatsDto

interface UserActivityApi {

    /**
     * Retrofit leaves out any query parameter passed as null, so callers can send either limit and
     * offset or a date range. Filter values are passed as ready-made strings.
     */
    @GET("activities")
    suspend fun getActivities(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("filterTypes") filterTypes: String?,
        @Query("filterObjectives") filterObjectives: String?,
        @Query("filterPayment") filterPayment: String?,
        @Query("filterTrainers") filterTrainers: String?,
        @Query("filterServices") filterServices: String?
    ): UserActivitiesHistoryResponse

    /**
     * A null limit leaves the parameter out of the URL.
     */
    @GET("activities/planned")
    suspend fun getPlannedActivities(
        @Query("limit") limit: Int?
    ): PlannedUserActivitiesResponse

    /**
     * activityID is substituted into the path, and docType is dropped when null.
     */
    @GET("activities/{activityID}/club")
    suspend fun getClubActivityDetails(
        @Path("activityID") activityID: String,
        @Query("docType") docType: String?
    ): ClubUserActivityDetailsDto

    @GET("main/stats")
    suspend fun getBallWithStats(): UserActivityBallWithStatsDto

    @GET("activities/trainers")
    suspend fun getTrainers(): TrainersDataResponse

    @GET("activities/services")
    suspend fun getServices(): ServicesDataResponse
}
