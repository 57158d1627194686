package selfactivity.domain.flows

import app.account.data.AccountRepository
import app.selfactivity.SelfActivityChangeParams
import kotlinx.coroutines.flow.FlowCollector
import selfactivity.data.UserSelfActivityRepositoryImpl

/**
 * Replaces the stored fields of activityId with the given params and emits the returned string,
 * which may be null.
 */
internal class UpdateUserSelfActivityFlow(
    private val useCase: AccountRepository,
    private val activityId: String,
    private val activity: SelfActivityChangeParams
) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        // useCase.target must be a UserSelfActivityRepositoryImpl, or the cast throws
        // ClassCastException.
        val result =
            (useCase.target as UserSelfActivityRepositoryImpl).updateUserSelfActivity(
                activityId = activityId,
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
