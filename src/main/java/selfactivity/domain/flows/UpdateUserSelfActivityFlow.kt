/*
 * Wraps one repository update as a flow body: the id and change params are fixed at construction,
 * and the update runs each time invoke is called with a collector.
 */
package selfactivity.domain.flows

import app.selfactivity.UserSelfActivityChangeParams
import kotlinx.coroutines.flow.FlowCollector
import selfactivity3.UserSelfActivity

/**
 * Replaces the stored fields of activityId with the given params and emits the updated activity.
 */
internal class UpdateUserSelfActivityFlow(
    private val useCase: UserSelfActivityRepository,
    private val activityId: String,
    private val activity: UserSelfActivityChangeParams
) {
    suspend operator fun invoke(collector: FlowCollector<UserSelfActivity>) {
        val result =
            useCase.updateUserSelfActivity(
                personalActivityId = activityId,
                type = activity.type,
                location = activity.location,
                distanceInMeters = activity.distanceInMeters,
                durationInMinutes = activity.durationInMinutes,
                startDate = activity.startDate,
                objectiveId = activity.objectiveId
            )
        // getOrThrow turns a failed update into an exception thrown from invoke, so the collector
        // gets either the updated activity or nothing.
        collector.emit(result.getOrThrow())
    }
}
