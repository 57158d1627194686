/*
 * Use case contract that takes StatisticsOnboardingParams and produces Unit.
 */
package td

import flow.SuspendedUseCase

interface StatisticsOnboardingShownUseCase :
    SuspendedUseCase<StatisticsOnboardingParams, Unit>
