package app.objectives

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import objectives.welbelia.UpdateWelbeLiaParams
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType

/**
 * Sets or clears the user's objective (the update of updateWelbeLia over the objectives calls):
 * every actual objective is reset, the target is actual only for SET_USER_OBJECTIVE, and the
 * resulting list is saved.
 */
class UpdateUserObjectiveUseCase(
    private val repository: UserObjectivesRepository
) : FlowUseCase<UpdateWelbeLiaParams, Unit> {

    override fun buildFlow(input: UpdateWelbeLiaParams): Flow<Result<Unit>> = flow {
        val currentList = repository.fetchUserObjectives()
        val resetList = currentList
            .filter { it.isActual }
            .map { it.copy(isActual = false) }
        val newTargetObjective = currentList.firstOrNull { it.uid == input.uid }?.copy(
            isActual = input.operationType == UpdateWelbeLiaType.SET_USER_OBJECTIVE
        )
        repository.saveUserObjectives((resetList + listOfNotNull(newTargetObjective)).distinct())
        emit(Result.success(Unit))
    }

    fun invokeFlow(input: UpdateWelbeLiaParams): Flow<Result<Unit>> = invoke(input)
}
