package app.verification.remote

import app.schedule.dto.Training
import reschedule.RescheduleData

interface VerificationRemoteSource {

    /**
     * Outcomes come back wrapped in Result, so callers handle failure as a value.
     */
    suspend fun requestVerificationCode(phone: String, source: String): Result<Training>

    suspend fun submitVerificationCode(phone: String, code: String, requestId: String, source: String): Result<RescheduleData>
}
