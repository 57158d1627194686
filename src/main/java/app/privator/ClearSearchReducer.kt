/*
 * Clears the search text while leaving both service lists unchanged.
 */
package app.privator

internal object ClearSearchReducer : Function1<PrivaTorState, PrivaTorState> {
    override fun invoke(state: PrivaTorState): PrivaTorState {
        return state.copy(searchValue = "")
    }
}
