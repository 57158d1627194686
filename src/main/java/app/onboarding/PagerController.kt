/*
 * Holds the pager state that PagerPageChangeListener reads: the attached ViewPager2, the selected
 * page index and the swipe callback. Page holders are found through the pager's first child, cast
 * to RecyclerView.
 */
package app.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import banner.BannerUiDetailsForAnalytics
import bannerlist.BannerVideoCallbacks

class PagerController(
    val onPagerSwipe: (BannerUiDetailsForAnalytics) -> Unit = NoOpSwipeListener,
) : DefaultLifecycleObserver {

    var currentPage: Int = 0

    var pager: ViewPager2? = null

    /**
     * Returns null when there is no pager, the first child is not a RecyclerView, no holder is
     * bound at that position, or the holder lacks video callbacks.
     */
    fun findPageHolder(position: Int) = (pager?.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position) as? BannerVideoCallbacks

    val pageChangeListener =  PagerPageChangeListener(this)

    override fun onDestroy(owner: LifecycleOwner) {
        pager = null
    }
}
