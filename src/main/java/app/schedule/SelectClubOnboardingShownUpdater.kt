package app.schedule

import app.auth.AuthDataSource

class SelectClubOnboardingShownUpdater(
    private val dataSource: AuthDataSource
) : OnboardingShownUseCase {

    override suspend fun execute(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setAutoLogin setter.
        dataSource.setAutoLogin(onboardingShown)
    }

    // Always marks the onboarding as shown, whatever value is passed.
    override suspend operator fun invoke(params: Boolean) {
        super.invoke(true)
    }
}
