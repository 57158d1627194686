package emailconfirmation.api

import app.email.EmailData

/**
 * The backend's email confirmation (auth/confirmMail): the status of the user's email, and a
 * confirmation code sent back.
 */
interface EmailConfirmationDataSource {
    suspend fun confirmEmail(code: String): Result<EmailData>
    suspend fun isEmailConfirmed(): Result<EmailData>
}
