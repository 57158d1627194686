package app.reschedule

import app.reschedule.api.RescheduleApi
import app.verification.remote.VerificationRemoteSource
import formatting.DateFormatterFactory
import schedule.mapping.ScheduleMapper
import utils.toRescheduleData

class RescheduleRepositoryImpl(
    private val rescheduleApi: RescheduleApi,
    private val mapper: DateFormatterFactory
) : VerificationRemoteSource {

    override suspend fun reserveSelroTo(scheduleId: String, clientId: String) =
        runCatching {
            // The API takes clientId first, then scheduleId, the reverse of this method's
            // parameters.
            val response = rescheduleApi.reserveSelroTo(clientId, scheduleId)
            // A missing schedule gives a successful null result, not a failure.
            response.schedule?.let {
                ScheduleMapper.toScheduleItem(it, mapper)
            }
        }

    override suspend fun getReschedule(
        clubId: String,
        rescheduleId: String,
        trainingId: String,
        selectedReason: String?
    ) = runCatching {
        // rescheduleId is sent as the reservationId.
        rescheduleApi.rescheduleWorkout(
            reservationId = rescheduleId,
            clubId = clubId,
            trainingId = trainingId,
            comment = selectedReason
        ).toRescheduleData(mapper)
    }
}
