package app.schedule

import app.auth.AuthDataSource

class ObjectiveOnboardingShownUpdater(
    private val localDataSource: AuthDataSource
) : BooleanCallback {

    override suspend fun process(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setOnboardingShown setter.
        localDataSource.setOnboardingShown(onboardingShown)
    }

    // Always marks the onboarding as shown, whatever value is passed.
    suspend operator fun invoke(params: Boolean) {
        execute(true)
    }
}
