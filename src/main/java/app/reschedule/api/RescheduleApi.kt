package app.reschedule.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.schedule.model.ReserveSelroToDataResponse
import ru.galvofen.lifestyle.features.reschedule.impl.data.model.RescheduleResponse

internal interface RescheduleApi {
    // Подтверждение записи на перенесённое занятие (Retrofit wants the @Path before the @Query)
    @POST("reschedule/{scheduleId}/reserve")
    suspend fun reserveSelroTo(
        @Path("scheduleId") scheduleId: String,
        @Query("clientId") clientId: String
    ): ReserveSelroToDataResponse

    // Варианты переноса занятия; Retrofit leaves a null comment out of the query.
    @GET("reschedule")
    suspend fun rescheduleWorkout(
        @Query("reservationId") reservationId: String,
        @Query("clubId") clubId: String,
        @Query("trainingId") trainingId: String,
        @Query("comment") comment: String?
    ): RescheduleResponse
}
