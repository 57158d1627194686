/*
 * Wraps a single repository fetch in a flow that emits one successful result.
 */
package app.objectives

import objectives.welbelia.WelbeLiaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserObjectivesUseCaseImpl(
    private val repository: UserObjectivesRepository
) : GetUserObjectivesUseCase {
    override fun buildFlow(param: Unit): Flow<Result<List<WelbeLiaData>>> = flow {
        // An exception from the fetch propagates out of this flow instead of becoming
        // Result.failure.
        emit(Result.success(repository.fetchUserObjectives()))
    }
}
