/*
 * Turns the backend's email-confirmation answer into a confirmation status, unless the caller asks
 * to skip the check.
 */
package emailconfirmation

import emailconfirmation.api.EmailConfirmationChecker
import emailconfirmation.api.EmailConfirmationDataSource
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

class CheckEmailConfirmationUseCaseImpl(
    private val emailSource: EmailConfirmationDataSource
) : EmailConfirmationChecker {

    override suspend fun checkEmailConfirmed(skipCheck: Boolean): IsEmailConfirmedStatus {
        if (skipCheck) return IsEmailConfirmedStatus.IsConfirmed

        val result = emailSource.isEmailConfirmed()

        // A failed call gives null data and so an empty string, which falls through to Error.
        val data = result.getOrNull()
        val stringResult = data?.result.orEmpty()
        return when {
            // Matching ignores case, so "OK" also counts as confirmed.
            stringResult.equals("ok", true) -> IsEmailConfirmedStatus.IsConfirmed
            stringResult.equals("unverified", true) -> IsEmailConfirmedStatus.NeedConfirm
            stringResult.equals("requestTimeOut", true) -> {
                // Falls back to 30 when the backend sends no retry time.
                IsEmailConfirmedStatus.RequestTimeOut(data?.retryTime ?: 30)
            }

            else -> IsEmailConfirmedStatus.Error
        }
    }

}
