/*
 * Suspending remote calls that wrap their outcomes in Result; reserveSelroTo may succeed with a
 * null Training, and getReschedule takes an optional reason.
 */
package app.verification.remote

import app.schedule.dto.Training
import reschedule.RescheduleData

interface VerificationRemoteSource {

    suspend fun reserveSelroTo(scheduleId: String, clientId: String): Result<Training?>

    suspend fun getReschedule(clubId: String, rescheduleId: String, trainingId: String, selectedReason: String?): Result<RescheduleData>
}
