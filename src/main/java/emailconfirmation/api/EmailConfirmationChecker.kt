package emailconfirmation.api

import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

/**
 * Checks the confirmation status of the email.
 */
interface EmailConfirmationChecker {

    /**
     * Checks if the email is confirmed.
     *
     * @return Email confirmation status.
     */
    suspend fun checkEmailConfirmed(forceUpdate: Boolean): IsEmailConfirmedStatus
}
