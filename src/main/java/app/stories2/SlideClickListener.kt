/*
 * Turns a click on a slide view into a debounced selection of that slide, using the debouncer held
 * by the view holder.
 */
package app.stories2

import android.view.View
import app.story2.StoryPageUi as StoryPage

class SlideClickListener(
    val throttler: VideoErrorViewHolder,
    val onSelect: Function2<Int, Int, Unit>,
    val position: Int,
    val slide: StoryPage
) : View.OnClickListener {
    override fun onClick(v: View) {
        throttler.throttler.debounce(SlideSelectAction(onSelect, position, slide))
    }
}
