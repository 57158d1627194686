package td

import app.auth.AuthDataSource

class UpdateStatisticsOnboardingShownUseCaseImpl(
    private val dataSource: AuthDataSource
) : StatisticsOnboardingShownUseCase {
    override suspend fun execute(params: StatisticsOnboardingParams) {
    }
}
