package emailconfirmation

import app.core.EventHolder
import emailconfirmation.api.EmailConfirmationChecker
import emailconfirmation.api.EmailConfirmationFeature

/**
 * eventHolder is only a constructor parameter and is not stored.
 */
class EmailConfirmationComponent(
    eventHolder: EventHolder,
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker
) : EmailConfirmationFeature
