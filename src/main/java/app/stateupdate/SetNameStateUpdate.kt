package app.stateupdate

import app.registeruser.RegisterUserState
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

/**
 * A name field's text into the registration form's user: [kind] 1 is the last name, 0 the first
 * name. Like the other state updates of the form, it starts from the user in viewModel.state.
 */
class SetNameStateUpdate(
    private val kind: Int,
    private val viewModel: RegisterUserViewModel,
    private val value: String
) : (RegisterUserState) -> RegisterUserState {

    override fun invoke(state: RegisterUserState): RegisterUserState = when (kind) {
        1 -> state.copy(user = viewModel.state.user.copy(lastName = value))
        else -> state.copy(user = viewModel.state.user.copy(firstName = value))
    }
}
