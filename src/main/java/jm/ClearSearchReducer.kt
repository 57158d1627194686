/*
 * Returns a reducer that empties the search text; filteredTrainers is not recomputed.
 */
package jm

internal fun ClearSearchReducer(): ChangeTrainersState.() -> ChangeTrainersState = {
    copy(searchValue = "")
}
