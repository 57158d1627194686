package app.main

import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds
import app.resources3.ToUserActivityStatisticsOnboardingFlowAction

/**
 * Navigates to the user activity statistics flow when it is available,
 * otherwise to its onboarding.
 */
class NavigateToUserActivityStatisticsFlowLambda(
    private val viewModel: MainFragmentViewModel
) {

    /**
     * Each call reads the flag afresh, so the destination follows its current value rather than
     * one captured at construction.
     */
    suspend operator fun invoke() {
        if (viewModel.statisticsEnabledFlag(Unit)) {
            viewModel.postNavigation(ActionOnlyNavDirections(ResourceIds.toUserActivityStatisticsFlow), false)
        } else {
            viewModel.postNavigation(ToUserActivityStatisticsOnboardingFlowAction(), false)
        }
    }
}
