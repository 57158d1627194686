package app.schedule

import app.auth.AuthDataSource
import kotlinx.coroutines.flow.first

class ObjectiveOnboardingShownUpdater(
    private val localDataSource: AuthDataSource
) : BooleanCallback {

    override suspend fun process(onboardingShown: Boolean) {
        // The shown flag is persisted through the data source's setOnboardingShown setter.
        localDataSource.setOnboardingShown(onboardingShown)
    }

    // Whether it was marked as shown (a missing value counts as not shown); the trainers lists read it.
    suspend fun isShown(): Boolean = localDataSource.getOnboardingShown().first() == true

    // Always marks the onboarding as shown, whatever value is passed.
    suspend operator fun invoke(params: Boolean) {
        execute(true)
    }
}
