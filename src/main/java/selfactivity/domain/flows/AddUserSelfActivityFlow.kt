package selfactivity.domain.flows

import app.account.data.AccountRepository
import app.selfactivity.SelfActivityChangeParams
import kotlinx.coroutines.flow.FlowCollector
import selfactivity.data.UserSelfActivityRepositoryImpl

/**
 * Adds one activity from the given params and emits the string the repository returns, which may
 * be null.
 */
internal class AddUserSelfActivityFlow(
    private val useCase: AccountRepository,
    private val activity: SelfActivityChangeParams
) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        // useCase.target must be a UserSelfActivityRepositoryImpl, or the cast throws
        // ClassCastException.
        val result =
            (useCase.target as UserSelfActivityRepositoryImpl).addUserSelfActivity(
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
