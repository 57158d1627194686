/*
 * Exposes the email-confirmation feature as a single suspending call that delegates to the
 * checker.
 */
package emailconfirmation

import emailconfirmation.api.EmailConfirmationChecker
import emailconfirmation.api.EmailConfirmationFeature
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

/**
 * Asks the backend whether the user's email still needs confirming.
 */
class EmailConfirmationComponent(
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker
) : EmailConfirmationFeature {

    /**
     * Passes false, so the checker is never told to skip the check and return IsConfirmed
     * outright.
     */
    override suspend fun invoke(): IsEmailConfirmedStatus = checkEmailConfirmationUseCase.checkEmailConfirmed(false)
}
