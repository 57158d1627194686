package app.schedule

import app.auth.AuthDataSource

class SelectClubOnboardingShownUpdater(
    private val dataSource: AuthDataSource
) : OnboardingShownUseCase {

    override suspend fun process(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setSelectClubOnboardingShown setter.
        dataSource.setSelectClubOnboardingShown(onboardingShown)
    }

    // Persists the passed value as the onboarding-shown flag.
    suspend operator fun invoke(params: Boolean) {
        execute(params)
    }
}
