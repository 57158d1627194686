/*
 * Keeps the fragment's pageIndex equal to the selected tab and sends an analytics event when the
 * selection moves onto tab 1.
 */
package app.hilt.useractivity

import analytics.events.PullToRefreshEvent
import com.google.android.material.tabs.TabLayout
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment

/** Remembers the tab position and reports switching to tab 1   */
class AnalysisTabSelectedListener(
    private val fragment: UserActivityAndInBodyFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // This check runs before the update below, so pageIndex still holds the old tab and
            // selecting tab 1 again while on it sends nothing.
            if (tab.position == 1 && fragment.pageIndex != 1) {
                fragment.analyticsSender.track(PullToRefreshEvent("analysisButton", 0))
            }
            fragment.pageIndex = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
