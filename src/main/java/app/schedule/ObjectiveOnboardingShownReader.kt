package app.schedule

import app.auth.AuthDataSource
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads whether the objective onboarding was shown (the flag ObjectiveOnboardingShownUpdater
 * writes); nothing stored yet means it was not.
 */
class ObjectiveOnboardingShownReader(
    private val localDataSource: AuthDataSource,
) : SuspendedUseCase<Unit, Boolean> {
    override suspend fun process(input: Unit): Boolean = localDataSource.getOnboardingShown().firstOrNull() ?: false

    suspend operator fun invoke(param: Unit): Boolean = execute(param)
}
