/*
 * Writes whichever onboarding-shown value is passed to the auth data source.
 */
package linkedaccount.domain

import app.auth.AuthDataSource

class UpdateLinkedAccountsOnboardingShownUseCaseImpl(
    private val localDataSource: AuthDataSource,
) : UpdateLinkedAccountsOnboardingShownUseCase {

    override suspend fun process(isShown: Boolean) {
        localDataSource.setLinkedAccountsOnboardingShown(isShown)
    }
}
