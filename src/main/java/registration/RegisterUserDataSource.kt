package registration

import user.registration.EmailValidationResult
import user.registration.UserDomain

/**
 * Sends the new user's personal data to the backend and tells how the e-mail was taken.
 */
interface RegisterUserDataSource {

    suspend fun registerUser(user: UserDomain): EmailValidationResult
}
