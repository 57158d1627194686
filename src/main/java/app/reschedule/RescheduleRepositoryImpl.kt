/*
 * Serves VerificationRemoteSource from RescheduleApi, wrapping each call in runCatching so request
 * or mapping exceptions return as a failed Result; responses are converted using the injected
 * DateFormatter.
 */
package app.reschedule

import app.reschedule.api.RescheduleApi
import app.verification.remote.VerificationRemoteSource
import formatting.DateFormatter as DateFormatterFactory
import schedule.mapping.toScheduleItem
import utils.toRescheduleData

internal class RescheduleRepositoryImpl(
    private val rescheduleApi: RescheduleApi,
    private val mapper: DateFormatterFactory
) : VerificationRemoteSource {

    override suspend fun reserveSelroTo(scheduleId: String, clientId: String) =
        runCatching {
            val response = rescheduleApi.reserveSelroTo(scheduleId, clientId)
            // A response without a schedule gives a successful Result holding null, not a failure.
            response.schedule?.let {
                it.toScheduleItem(mapper)
            }
        }

    override suspend fun getReschedule(
        clubId: String,
        rescheduleId: String,
        trainingId: String,
        selectedReason: String?
    ) = runCatching {
        // rescheduleId is sent as the reservation id and the optional reason as the comment.
        rescheduleApi.rescheduleWorkout(
            reservationId = rescheduleId,
            clubId = clubId,
            trainingId = trainingId,
            comment = selectedReason
        ).toRescheduleData(mapper)
    }
}
