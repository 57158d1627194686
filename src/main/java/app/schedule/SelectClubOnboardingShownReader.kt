package app.schedule

import app.auth.AuthDataSource
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads whether the select-club onboarding was shown (the flag SelectClubOnboardingShownUpdater
 * writes); nothing stored yet means it was not.
 */
class SelectClubOnboardingShownReader(
    private val localDataSource: AuthDataSource,
) : SuspendedUseCase<Unit, Boolean> {
    override suspend fun process(input: Unit): Boolean = localDataSource.getSelectClubOnboardingShown().firstOrNull() ?: false

    suspend operator fun invoke(param: Unit): Boolean = execute(param)
}
