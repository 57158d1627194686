package app.schedule

import app.schedule2.ReserveSelroToData
import app.schedule2.ReserveTorreRexData
import app.schedule2.ScheduleData
import app.schedule2.ServicesFromSelectedClubsData
import app.schedule2.TrainersFromSelectedClubsData

/**
 * The schedule's data source (ScheduleDataSourceImpl over ScheduleApi): the schedule of the followed clubs,
 * their trainers and services, booking a group or personal class and the event reminders.
 */
interface ScheduleHelper {

    suspend fun getSchedule(params: GetScheduleParams): ScheduleData

    suspend fun getServicesFromSelectedClubs(): ServicesFromSelectedClubsData

    suspend fun getTrainersFromSelectedClubs(): TrainersFromSelectedClubsData

    suspend fun reserveSelroTo(params: ReserveSelroToParams): ReserveSelroToData

    suspend fun reserveTorreRex(params: ReserveTorreRexParams): ReserveTorreRexData

    suspend fun subscribeEvent(params: EventServiceParams): String

    suspend fun unsubscribeEvent(params: EventServiceParams): String

    /** Saves the user's schedule filters (time of day, payment, age) on the server. */
    suspend fun saveScheduleFilters(params: SaveScheduleFiltersParams)
}
