/*
 * Reducer that copies the state with isLoading set to false.
 */
package app.emailchange

object StopLoadingReducer : (ChangeEmailState) -> ChangeEmailState {
    override fun invoke(state: ChangeEmailState): ChangeEmailState {
        return state.copy(isLoading = false)
    }
}
