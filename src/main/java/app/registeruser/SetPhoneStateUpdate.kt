/*
 * Produces a state-update function that stores the given value as the user's date of birth.
 */
package app.registeruser

import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

class SetPhoneStateUpdate(private val viewModel: RegisterUserViewModel, private val value: String) :
    Function1<RegisterUserState, RegisterUserState> {
        override fun invoke(it: RegisterUserState): RegisterUserState {
            // Copies the view model's current user rather than the argument's user.
            return it.copy(user = viewModel.state.user.copy(dateOfBirth = value))
        }
}
