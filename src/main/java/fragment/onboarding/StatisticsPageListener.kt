/*
 * On each pager page selection, it calls the fragment's analyticsSender.navigate for
 * BallOnboardingScreen with a one-based screen_number. It then passes the zero-based position to
 * the view model.
 */
package fragment.onboarding

import androidx.viewpager2.widget.ViewPager2
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment

class StatisticsPageListener(
  private val fragment: StatisticsOnboardingFragment
) : ViewPager2.OnPageChangeCallback() {
  
  override fun onPageSelected(position: Int) {
    fragment.analyticsSender.navigate("BallOnboardingScreen", "screen_number" to position + 1)
    fragment.getStatefulViewModel().onPageChanged(position)
  }
}
