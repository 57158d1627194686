/*
 * Fetches the details of one activity by id and emits them once; a failed repository result is
 * thrown from invoke instead of emitted.
 */
package selfactivity.domain.flows

import kotlinx.coroutines.flow.FlowCollector

internal class GetUserSelfActivityDetailsFlow(
    private val useCase: UserSelfActivityRepository,
    private val activityId: String
) {
    suspend operator fun invoke(collector: FlowCollector<UserSelfActivityWithDetailsResult>) {
        val result =
            useCase.getUserSelfActivityDetails(activityId)
        collector.emit(result.getOrThrow())
    }
}
