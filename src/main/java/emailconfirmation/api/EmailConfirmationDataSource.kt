package emailconfirmation.api

import app.email.EmailData

/**
 * The e-mail confirmation calls of the backend (auth/confirmMail), each as a Result.
 */
interface EmailConfirmationDataSource {

    suspend fun confirmEmail(code: String): Result<EmailData>

    suspend fun isEmailConfirmed(): Result<EmailData>
}
