package selfactivity.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import selfactivity.domain.flows.UserSelfActivityRepository
import selfactivity3.UserSelfActivity

/**
 * The self activity screen's load of one activity (activities/{id}/self through the repository):
 * one emission, or the flow fails with the repository's error.
 */
internal class GetUserSelfActivityUseCase(
    /** Also the screen's add, update and delete requests (selfactivity.domain.flows). */
    val repository: UserSelfActivityRepository
) {
    fun getUserSelfActivity(activityId: String): Flow<UserSelfActivity> = flow {
        emit(repository.getUserSelfActivityDetails(activityId).getOrThrow())
    }
}
