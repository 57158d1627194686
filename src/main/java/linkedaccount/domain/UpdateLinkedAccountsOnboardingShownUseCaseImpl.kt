package linkedaccount.domain

import app.auth.AuthDataSource

class UpdateLinkedAccountsOnboardingShownUseCaseImpl(
    private val localDataSource: AuthDataSource,
) : UpdateLinkedAccountsOnboardingShownUseCase {

    /**
     * Forwards isShown unchanged; false is written just like true.
     */
    override suspend fun execute(isShown: Boolean) {
        localDataSource.setMarketingOptIn(isShown)
    }
}
