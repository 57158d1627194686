/*
 * Declares the schedule HTTP endpoints as a Retrofit interface whose suspend methods run each call
 * inside a coroutine. Requests go to paths relative to the Retrofit base URL. Ids fill the {docId}
 * and {gymUid} path segments, and larger inputs are sent as request bodies. Event services are
 * read with POST and deleted with DELETE on the same path, and both calls return
 * EventServiceResponse.
 */
package schedule2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.schedule.model.EventServiceResponse
import ru.galvofen.lifestyle.data.net.schedule.model.ReserveSelroToDataResponse
import ru.galvofen.lifestyle.data.net.schedule.model.ReserveTorreRexDataResponse
import ru.galvofen.lifestyle.data.net.schedule.model.ReserveTorreRexRequestBody
import ru.galvofen.lifestyle.data.net.schedule.model.SaveScheduleFiltersRequestBody
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataResponse
import ru.galvofen.lifestyle.data.net.schedule.model.ServicesFromSelectedClubsDataResponse
import ru.galvofen.lifestyle.data.net.schedule.model.TrainersFromSelectedClubsDataResponse

/**
 * Every query parameter of getSchedules is nullable, and Retrofit leaves a null query parameter
 * out of the URL, so passing null omits that parameter from the request. Club, trainer and service
 * ids each travel as a single string, so callers must join several ids themselves before the call.
 * saveScheduleFilters declares no return type, so it yields Unit once the server replies.
 */
interface ScheduleApi {

    // Сохранение настроек фильтрации расписания
    @POST("schedules/filters")
    suspend fun saveScheduleFilters(@Body body: SaveScheduleFiltersRequestBody)

    // Получение тренеров из выбранных клубов
    @GET("favorite_gyms/trainers")
    suspend fun getTrainersFromSelectedClubs() : TrainersFromSelectedClubsDataResponse

    // Получение услуг из выбранных клубов
    @GET("favorite_gyms/services")
    suspend fun getServicesFromSelectedClubs(): ServicesFromSelectedClubsDataResponse

    // Получение услуги события
    @POST("services/eventsService/{docId}")
    suspend fun getEventService(@Path("docId") docId: String): EventServiceResponse

    // Получение расписания по услугам, тренерам и клубам
    @GET("schedules")
    suspend fun getSchedules(
        @Query("chainCode") chainCode: Int?,
        @Query("gymUids") gymUids: String?,
        @Query("trainerUids") trainerUids: String?,
        @Query("serviceUids") serviceUids: String?
    ): ScheduleDataResponse

    // Удаление услуги события
    @DELETE("services/eventsService/{docId}")
    suspend fun deleteEventService(@Path("docId") docId: String): EventServiceResponse

    // Запись на групповую тренировку
    @POST("gyms/{gymUid}/workouts/{docId}/register")
    suspend fun registerForWorkout(
        @Path("gymUid") gymUid: String,
        @Path("docId") docId: String
    ): ReserveSelroToDataResponse

    // Запись на персональную тренировку
    @POST("gyms/{gymUid}/workouts/personal")
    suspend fun reserveTorreRex(
        @Path("gymUid") gymUid: String,
        @Body body: ReserveTorreRexRequestBody
    ): ReserveTorreRexDataResponse
}
