/*
 * Deferred selection callback that passes the captured position and the slide's storyId to
 * onSelect.
 */
package app.stories2

import kotlin.jvm.internal.Lambda
import app.story2.StoryPageUi as StoryPage

class SlideSelectAction(val onSelect: Function2<Int, Int, Unit>, val position: Int, val slide: StoryPage) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onSelect(position, slide.storyId)
    }
}
