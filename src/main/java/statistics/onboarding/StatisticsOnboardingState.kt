/*
 * Onboarding screen state: the pages, selected page position and action button text resource.
 */
package statistics.onboarding

import androidx.annotation.StringRes
import events5.ViewState

data class StatisticsOnboardingState(
    val onboardingItems: List<StatisticsOnboardingItem>,
    val selectedPagePosition: Int,
    @StringRes val actionButtonTextId: Int,
) : ViewState
