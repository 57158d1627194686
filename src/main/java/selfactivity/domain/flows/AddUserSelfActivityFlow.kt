package selfactivity.domain.flows

import app.selfactivity.UserSelfActivityChangeParams
import app.promo.ObjectivePromo
import kotlinx.coroutines.flow.FlowCollector
import selfactivity3.UserSelfActivityObjective

/**
 * Adds one activity from the given params and emits what the repository returns: the activity's
 * objective (may be null) and whether its promotion is to be shown.
 */
internal class AddUserSelfActivityFlow(
    private val useCase: UserSelfActivityRepository,
    private val activity: UserSelfActivityChangeParams
) {
    suspend operator fun invoke(collector: FlowCollector<Pair<UserSelfActivityObjective?, ObjectivePromo>>) {
        val result =
            useCase.addUserSelfActivity(
                type = activity.type,
                location = activity.location,
                distanceInMeters = activity.distanceInMeters,
                durationInMinutes = activity.durationInMinutes,
                startDate = activity.startDate,
                objectiveId = activity.objectiveId
            )
        // A failed result is rethrown to the collector, so nothing is emitted.
        collector.emit(result.getOrThrow())
    }
}
