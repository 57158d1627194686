/*
 * On each page selection, pauses playback on the previously current page, stores the new position,
 * releases the new page's player and reports its analytics details through the swipe callback.
 */
package app.onboarding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import banner.BannerProvider

class PagerPageChangeListener(
    val controller: PagerController,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        controller.findPageHolder(
            controller.currentPage
        )?.pausePlayback()

        // This must come after the pause above, because findPageHolder there reads currentPage for
        // the old page.
        controller.currentPage = position

        controller.findPageHolder(position)?.releasePlayer()

        (controller.pager?.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position)
            ?.let { it as? BannerProvider }
            ?.let { holder ->

                controller.onPagerSwipe(holder.analyticsDetails)
            }
    }
}
