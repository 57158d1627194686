/*
 * Reducer that copies the state with isLoading cleared, leaving email and document unchanged.
 */
package app.emailchange

object ClearLoadingReducer : (ChangeEmailState) -> ChangeEmailState {

    override fun invoke(state: ChangeEmailState): ChangeEmailState {
        return state.copy(isLoading = false)
    }
}
