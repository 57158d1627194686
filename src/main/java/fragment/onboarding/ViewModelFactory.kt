/*
 * Returns the fragment's viewModelProvider instance for every requested class, with an unchecked
 * cast to VM that ignores modelClass.
 */
package fragment.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment

class ViewModelFactory(
  private val fragment: StatisticsOnboardingFragment
) : ViewModelProvider.Factory {
  
  override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
    fragment.viewModelProvider.get() as VM
}
