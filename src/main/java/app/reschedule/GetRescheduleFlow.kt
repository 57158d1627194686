package app.reschedule

import app.verification.remote.VerificationRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import reschedule.RescheduleData
import resource.Resource

/**
 * The classes a booking can be moved to (GET reschedule for the booked class in its club; the
 * backend keeps to the booked class's service): ActionLoading, then Success or ActionError.
 * serviceId and trainerId name the booking; the request needs only the class and the club.
 */
class GetRescheduleFlow(
    mapper: VerificationRemoteSource,
    trainingId: String,
    clubId: String,
    serviceId: String,
    trainerId: String,
) : Flow<Resource<RescheduleData>> by flow({
    emit(Resource.ActionLoading)
    emit(
        mapper.getReschedule(
            clubId = clubId,
            rescheduleId = trainingId,
            trainingId = trainingId,
            selectedReason = null
        ).fold({ Resource.Success(it) }, { Resource.ActionError(it) })
    )
})
