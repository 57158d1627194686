/*
 * Handles the system back press, enabled from construction, by calling updateStatisticsOnboarding
 * on the fragment's view model.
 */
package fragment.onboarding

import androidx.activity.OnBackPressedCallback
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment

class BackPressCallback(
  private val fragment: StatisticsOnboardingFragment
) : OnBackPressedCallback(true) {
  
  override fun handleOnBackPressed() {
    fragment.getStatefulViewModel().updateStatisticsOnboarding()
  }
}
