package emailconfirmation.api

import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus

/**
 * Tells whether the user's email still needs confirming.
 */
interface EmailConfirmationFeature {
    suspend operator fun invoke(): IsEmailConfirmedStatus
}
