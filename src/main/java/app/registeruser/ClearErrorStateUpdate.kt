/*
 * Reducer that copies the state with isLoading set to false and nothing else changed.
 */
package app.registeruser

object ClearErrorStateUpdate : (RegisterUserState) -> RegisterUserState {

    override fun invoke(state: RegisterUserState): RegisterUserState {
        return state.copy(isLoading = false)
    }
}
