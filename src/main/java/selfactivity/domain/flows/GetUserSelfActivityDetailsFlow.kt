package selfactivity.domain.flows

import app.account.data.AccountRepository
import kotlinx.coroutines.flow.FlowCollector
import selfactivity.data.UserSelfActivityRepositoryImpl

internal class GetUserSelfActivityDetailsFlow(
    private val useCase: AccountRepository,
    private val activityId: String
) {
    /**
     * Emits the details for activityId. A failed result is rethrown, so nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<UserSelfActivityWithDetailsResult>) {
        val result =
            (useCase.target as UserSelfActivityRepositoryImpl).getUserSelfActivityDetails(activityId)
        collector.emit(result.getOrThrow())
    }
}
