package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.inbody2.InBodyHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment
import ru.galvofen.lifestyle.ui.view.LoadingView

/**
 * The activity tab's pages: the statistics (page 0) and the InBody history (page 1). The InBody
 * page exists only while userVisible is true (the statistics report whether the user has InBody
 * tests); the container rebinds the pager after changing it.
 */
class UserActivityPagerAdapter(
    fragment: Fragment,
    val loadingView: LoadingView,
    var userVisible: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = if (userVisible) 2 else 1

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserActivityStatisticsFragment()
        // The InBody page shows and hides the container's loading view (its isFullLoading).
        else -> InBodyHistoryFragment().also { it.loadingView = loadingView }
    }
}
