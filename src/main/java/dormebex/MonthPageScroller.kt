package dormebex

import androidx.viewpager2.widget.ViewPager2

/**
 * Posted to the month pager: turns it to the selected month, smoothly when it is one page away.
 */
class MonthPageScroller(
    private val pager: ViewPager2,
    private val position: Int,
    private val smoothScroll: Boolean,
) : Runnable {

    override fun run() {
        pager.setCurrentItem(position, smoothScroll)
    }
}
