package emailconfirmation

import app.core.EventHolder
import emailconfirmation.api.EmailConfirmationChecker
import emailconfirmation.api.EmailConfirmationFeature
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

/**
 * eventHolder is only a constructor parameter and is not stored.
 */
class EmailConfirmationComponent(
    eventHolder: EventHolder,
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker
) : EmailConfirmationFeature {

    override suspend fun invoke(): IsEmailConfirmedStatus = checkEmailConfirmationUseCase.checkEmailConfirmed(false)
}
