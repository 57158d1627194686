package app.schedule

import app.auth.AuthDataSource

class ObjectiveOnboardingShownUpdater(
    private val localDataSource: AuthDataSource
) : BooleanCallback {

    override suspend fun process(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setOnboardingShown setter.
        localDataSource.setOnboardingShown(onboardingShown)
    }

    // Persists the passed value as the onboarding-shown flag.
    suspend operator fun invoke(params: Boolean) {
        execute(params)
    }
}
