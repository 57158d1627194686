/*
 * UI event carrying a story position and whether this is the first time.
 */
package story

import events.UiEvent

data class ScrollToStoryEvent(
    val storyPosition: Int,
    val isFirstTime: Boolean
): UiEvent
