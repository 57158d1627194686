/*
 * Drives a three-page statistics onboarding pager. The state holds the fixed item list, the
 * selected page and the action button text. Each page change rebuilds the state, and the last page
 * shows common_good. Onboarding finishes through the button past the last page or through back.
 * Finishing marks onboarding shown through the use case, pops the back stack and emits
 * NextPageEvent, all within viewModelScope.
 */
package fragment.onboarding

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import events.UiEvent
import kotlinx.coroutines.launch
import statistics.onboarding.StatisticsOnboardingItem
import statistics.onboarding.StatisticsOnboardingState
import app.resources3.DrawableIds
import app.resources3.StringIds
import td.UpdateStatisticsOnboardingShownUseCaseImpl

class StatisticsOnboardingViewModel(
  private val useCase: UpdateStatisticsOnboardingShownUseCaseImpl,
  private val analyticsSender: NavigationRouter
) : StatefulViewModel<StatisticsOnboardingState>() {
  
  /**
   * This is the offset from the list size to the last page index.
   */
  private val pageStep = 1
  
  override fun createInitialState(): StatisticsOnboardingState {
    return StatisticsOnboardingState(
        onboardingItems = onboardingItems,
        selectedPagePosition = 0,
        actionButtonTextId = StringIds.action_continue
    )
  }
  
  override fun getAnalytics() = analyticsSender
  
  fun onPageChanged(position: Int) = 
    updateState {
      // With three items the range is 0..1, so page 2, or any position outside that range
      // including a negative one, shows common_good.
      StatisticsOnboardingState(
          onboardingItems = this.onboardingItems,
          selectedPagePosition = position,
          actionButtonTextId = if(position in 0 until (StatisticsOnboardingViewModel.onboardingItems.size - pageStep)) StringIds.action_continue 
                       else StringIds.common_good
      )
    }
  
  /**
   * The action button: shows the given page, or past the last page finishes as nextPage does.
   */
  fun onNextClicked(position: Int) {
    // Positions 0 to 2 only select that page in the state, and position 3 or more finishes
    // onboarding.
    if (position < onboardingItems.size) onPageChanged(position) else nextPage()
  }

  fun nextPage() {
    viewModelScope.launch {
      // setShown is called before the pop and the event, so the shown flag is set before the
      // screen leaves.
      useCase.setShown(true)
      postPopBackStack(false)
      eventBus.emit(NextPageEvent)
    }
  }
  
  fun updateStatisticsOnboarding() {
    viewModelScope.launch {
      useCase.setShown(true)
      postPopBackStack(false)
      eventBus.emit(NextPageEvent)
    }
  }
  
  object NextPageEvent : UiEvent
  
  companion object {
    private val onboardingItems = listOf(
        StatisticsOnboardingItem(
            imageResId = DrawableIds.img_statistics_1,
            titleResId = StringIds.statistics_onboarding_title_1,
            descriptionResId = StringIds.statistics_onboarding_description_1
        ),
        StatisticsOnboardingItem(
            imageResId = DrawableIds.img_statistics_2,
            titleResId = StringIds.statistics_onboarding_title_2,
            descriptionResId = StringIds.statistics_onboarding_description_2
        ),
        StatisticsOnboardingItem(
            imageResId = DrawableIds.img_statistics_3,
            titleResId = StringIds.statistics_onboarding_title_3,
            descriptionResId = StringIds.statistics_onboarding_description_3
        )
    )
  }
}
