/*
 * Builds a UserDomain from the UI user and runs the registration flow. The date of birth is parsed
 * with dateFormatter and reformatted with isoInstantFormatter. The function suspends until the
 * flow completes.
 */
package app.registeruser

import app.auth2.AuthUserUI as AuthUser
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel
import user.registration.UserDomain

suspend fun RegisterUserViewModel.registerUser(user: AuthUser) {
    val dateOfBirthString = RegisterUserViewModel.parseDate(dateFormatter, user.dateOfBirth)
    val formattedDateOfBirth = isoInstantFormatter.format(dateOfBirthString)
    val userDomain = UserDomain(
        lastName = user.lastName,
        firstName = user.firstName,
        patronymic = user.patronymic,
        dateOfBirth = formattedDateOfBirth,
        email = user.email
    )

    resourceProvider.invokeFlow(userDomain)
        .onStart { onStateUpdated { it.copy(isLoading = true) } }
        .collect(RegisterResultCollector(this))
}
