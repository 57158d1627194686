package linkedaccount.domain

import app.auth.AuthDataSource
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads only the first value of the stored flag, then stops collecting.
 */
class GetLinkedAccountsOnboardingShownUseCaseImpl(
    private val localDataSource: AuthDataSource,
) : SuspendedUseCase<Unit, Boolean> {
    // Nothing stored yet means the onboarding has not been shown.
    override suspend fun process(input: Unit): Boolean = localDataSource.getLinkedAccountsOnboardingShown().firstOrNull() ?: false

    suspend operator fun invoke(param: Unit): Boolean = execute(param)
}
