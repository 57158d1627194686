package app.objectives

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import objectives.welbelia.WelbeLiaData

/**
 * The user's actual objective (the one marked isActual, null when none is), read through
 * GetUserObjectivesUseCase on each collection; a failed read comes as Result.failure.
 */
class ObserveActualWelbeLiaUseCase(
    private val getUserObjectives: GetUserObjectivesUseCase
) {
    operator fun invoke(params: Unit): Flow<Result<WelbeLiaData?>> =
        getUserObjectives(params).map { result -> result.map { list -> list.firstOrNull { it.isActual } } }
}
