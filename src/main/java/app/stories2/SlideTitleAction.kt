/*
 * Deferred callback that hands the captured button's link string to onTitle.
 */
package app.stories2

import kotlin.jvm.internal.Lambda
import app.story2.StoryButtonUi as StoryButton

class SlideTitleAction(val onTitle: Function1<String, Unit>, val slide: StoryButton) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onTitle(slide.link)
    }
}
