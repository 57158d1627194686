package app.schedule

import app.auth.AuthDataSource

class SelectClubOnboardingShownUpdater(
    private val dataSource: AuthDataSource
) : OnboardingShownUseCase {

    override suspend fun process(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setSelectClubOnboardingShown setter.
        dataSource.setSelectClubOnboardingShown(onboardingShown)
    }

    // Always marks the onboarding as shown, whatever value is passed.
    suspend operator fun invoke(params: Boolean) {
        execute(true)
    }
}
