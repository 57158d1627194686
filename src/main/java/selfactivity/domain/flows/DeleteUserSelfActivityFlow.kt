/*
 * Deletes the activity with activityId and emits Unit only after the repository succeeds; on
 * failure getOrThrow throws and nothing is emitted.
 */
package selfactivity.domain.flows

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteUserSelfActivityFlow(
    private val useCase: UserSelfActivityRepository,
    private val activityId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val result =
            useCase.deleteUserSelfActivity(activityId)
        result.getOrThrow()
        collector.emit(Unit)
    }
}
