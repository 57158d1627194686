/*
 * Returns a reducer that clears isSelected on all trainers; filteredTrainers keeps its old flags.
 */
package jm

internal fun ResetTrainersSelectionReducer(): ChangeTrainersState.() -> ChangeTrainersState = {
    copy(trainers = trainers.map { it.copy(isSelected = false) })
}
