package linkedaccount.domain

import app.auth.AuthDataSource
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads only the first value from cacheFlow, then stops collecting.
 */
class GetLinkedAccountsOnboardingShownUseCaseImpl(
    private val localDataSource: AuthDataSource,
) : SuspendedUseCase<Unit, Boolean> {
    // Nothing stored yet means the onboarding has not been shown.
    override suspend fun execute(param: Unit): Boolean = localDataSource.cacheFlow.firstOrNull() ?: false
}
