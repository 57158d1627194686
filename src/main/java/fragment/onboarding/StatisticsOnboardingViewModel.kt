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
  
  private val pageStep = 1
  
  override fun createInitialState(): StatisticsOnboardingState {
    return StatisticsOnboardingState(
        onboardingItems = onboardingItems,
        page = 0,
        buttonText = StringIds.action_continue
    )
  }
  
  override fun getAnalytics() = analyticsSender
  
  fun onPageChanged(position: Int) = 
    updateState {
      // Items carry over unchanged; only page and button text follow position.
      StatisticsOnboardingState(
          onboardingItems = this.onboardingItems,
          page = position,
          buttonText = if(position in 0 until (StatisticsOnboardingViewModel.onboardingItems.size - pageStep)) StringIds.action_continue 
                       else StringIds.common_good
      )
    }
  
  fun nextPage() {
    viewModelScope.launch {
      // The shown flag is saved before popping the screen and emitting NextPageEvent.
      useCase.setShown(true)
      postPopBackStack(false)
      eventBus.emit(NextPageEvent)
    }
  }
  
  /**
   * Back-press path; it does exactly what nextPage does.
   */
  fun updateStatisticsOnboarding() {
    viewModelScope.launch {
      useCase.setShown(true)
      postPopBackStack(false)
      eventBus.emit(NextPageEvent)
    }
  }
  
  object NextPageEvent : UiEvent
  
  companion object {
    /**
     * Shared by every instance; its size fixes which page counts as last.
     */
    private val onboardingItems = listOf(
        StatisticsOnboardingItem(
            image = DrawableIds.img_statistics_1,
            title = StringIds.statistics_onboarding_title_1,
            description = StringIds.statistics_onboarding_description_1
        ),
        StatisticsOnboardingItem(
            image = DrawableIds.img_statistics_2,
            title = StringIds.statistics_onboarding_title_2,
            description = StringIds.statistics_onboarding_description_2
        ),
        StatisticsOnboardingItem(
            image = DrawableIds.img_statistics_3,
            title = StringIds.statistics_onboarding_title_3,
            description = StringIds.statistics_onboarding_description_3
        )
    )
  }
}
