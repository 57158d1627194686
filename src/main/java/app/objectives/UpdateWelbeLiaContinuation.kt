/*
 * Changes which objective is marked actual. The change is saved remotely through the state holder,
 * then locally, before one success is emitted.
 */
package app.objectives

import app.callbacks.FeedbackDataSourceHolder
import objectives.welbelia.UpdateWelbeLiaParams
import app.storage.loadAllObjectives
import app.storage.updateLastObjective
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType

suspend fun FlowCollector<Result<Unit>>.updateWelbeLia(param: FeedbackDataSourceHolder, params: UpdateWelbeLiaParams
) {
    val provider = param.owner
    val currentList = withContext(Dispatchers.IO) { provider.loadAllObjectives() }

    val type = params.operationType
    val targetUid = params.uid

    // Only one objective may stay actual, so every currently actual one is reset first.
    val resetList = currentList
        .filter { it.isActual }
        .map { it.copy(isActual = false) }

    val targetObjective = currentList.firstOrNull { it.uid == targetUid }

    // SET_USER_OBJECTIVE marks the target actual, and any other type leaves it unmarked.
    val newTargetObjective = targetObjective?.copy(
        isActual = type == UpdateWelbeLiaType.SET_USER_OBJECTIVE
    )

    // finalList holds only the previously actual objectives and the target, not the rest. distinct
    // drops the target's duplicate when its reset copy equals it, as when an actual target is
    // unset. An unknown uid adds nothing.
    val finalList = (resetList + listOfNotNull(newTargetObjective))
        .distinct()

    param.state.saveUserObjectives(finalList)

    withContext(Dispatchers.IO) { provider.updateLastObjective(finalList) }

    emit(Result.success(Unit))
}
