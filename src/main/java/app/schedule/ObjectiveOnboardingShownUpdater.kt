package app.schedule

import app.auth.AuthDataSource

class ObjectiveOnboardingShownUpdater(
    private val localDataSource: AuthDataSource
) : BooleanCallback {

    override suspend fun execute(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setNotifications setter.
        localDataSource.setNotifications(onboardingShown)
    }

    // Always marks the onboarding as shown, whatever value is passed.
    override suspend operator fun invoke(params: Boolean) {
        super.invoke(true)
    }
}
