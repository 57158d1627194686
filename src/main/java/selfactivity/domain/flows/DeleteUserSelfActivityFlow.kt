package selfactivity.domain.flows

import app.account.data.AccountRepository
import kotlinx.coroutines.flow.FlowCollector
import selfactivity.data.UserSelfActivityRepositoryImpl

internal class DeleteUserSelfActivityFlow(
    private val useCase: AccountRepository,
    private val activityId: String
) {
    /**
     * Deletes the activity with activityId, then emits Unit only after success.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val result =
            (useCase.target as UserSelfActivityRepositoryImpl).deleteUserSelfActivity(activityId)
        // Throws on failure before Unit is emitted.
        result.getOrThrow()
        collector.emit(Unit)
    }
}
