/*
 * Marks the statistics onboarding as shown in the auth data source. process ignores its empty
 * input and always stores true. setShown stores whichever value it is given.
 */
package td

import app.auth.AuthDataSource

class UpdateStatisticsOnboardingShownUseCaseImpl(
    private val dataSource: AuthDataSource
) : StatisticsOnboardingShownUseCase {
    override suspend fun process(input: StatisticsOnboardingParams) {
        dataSource.setStatisticsOnboardingShown(true)
    }

    /** Stores whether the statistics onboarding was shown. */
    suspend fun setShown(shown: Boolean) = dataSource.setStatisticsOnboardingShown(shown)
}
