package emailconfirmation.api

import app.email.EmailData

/**
 * Api to interact with the email confirmation feature.
 */
interface EmailConfirmationApi {

    /**
     * Fetches the status of the email.
     *
     * @return The status of the email.
     */
    suspend fun fetchStatus(): Result<EmailData>

    /**
     * Confirms the email.
     *
     * @param confirmationToken The email confirmation token.
     * @return The status of the email.
     */
    suspend fun confirmEmail(confirmationToken: String): Result<EmailData>
}
