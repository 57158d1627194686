/*
 * Loads every objective on the IO dispatcher, builds a list from the previously actual entries and
 * the entry whose uid matches objectiveKey, saves it to the repository, then passes it to the
 * second IO continuation before emitting Unit once. For example, with A actual and key C, the list
 * is A(false), C(true).
 */
package app.objectives

import app.storage.GetAllObjectivesContinuation
import app.storage.UpdateLastObjectiveContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Unit>.updateObjectiveFlow(
  deps: WelbeLiaDependencies,
  objectiveKey: String
) {

  val allObjectives = withContext(
    Dispatchers.IO,
    GetAllObjectivesContinuation(deps.api, null)
  )

  // Only the selected objective stays actual; all others are reset.
  val updatedObjectives =
    allObjectives
      .filter { it.isActual }
      .map { it.copy(isActual = false) }
      .plus(
        allObjectives.firstOrNull {
          // If no uid matches, the null is dropped by filterNotNull, so the list holds only reset
          // entries.
          it.uid == objectiveKey
        }?.copy(isActual = true)
      )
      .filterNotNull()
      .distinct()

  deps.dispatcher.saveUserObjectives(
    updatedObjectives
  )

  withContext(
    Dispatchers.IO,
    UpdateLastObjectiveContinuation(deps.api, updatedObjectives, null)
  )

  emit(Unit)
}
