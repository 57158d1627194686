/*
 * Models a story in the viewer with its pages and current page position, and builds the analytics
 * event for that position.
 */
package app.story2

import app.analytics.events.StoryScreenEvent
import app.common.params.NamedParams

data class StoryUi(
    val name: String = "",
    val categoryId: Int = 0,
    val currentPagePosition: Int = 0,
    val previewUrl: String = "",
    val isViewed: Boolean = false,
    val pages: List<StoryPageUi> = emptyList()
) {
    /**
     * Null when the position lies outside pages, as with any position on an empty list; the event
     * then sends a null story id and action_button false.
     */
    val currentPage: StoryPageUi?
        get() = pages.getOrNull(currentPagePosition)

    /**
     * The stories viewer's analytics event for this story at its current page.
     */
    val analyticsEvent: NamedParams
        get() = StoryScreenEvent(
            name = "StoryScreen",
            parameters = mapOf(
                "story_id" to currentPage?.storyId,
                "story_category_id" to categoryId,
                "story_category_name" to name,
                "story_quantity " to pages.size,
                "story_number " to currentPagePosition,
                "action_button" to (currentPage?.button != null),
                "button_text  " to currentPage?.button?.label,
            ),
        )
}
