package linkedaccount.domain

import flow.SuspendedUseCase

/**
 * Takes the shown flag as its parameter and returns nothing.
 */
interface UpdateLinkedAccountsOnboardingShownUseCase : SuspendedUseCase<Boolean, Unit> {
    /** Stores the flag (the screen's name for execute). */
    suspend fun updateOnboardingShown(arg: Boolean) = execute(arg)
}
