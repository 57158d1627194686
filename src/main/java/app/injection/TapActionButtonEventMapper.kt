/*
 * Builds the action-button tap event for a story, including the label of the button on its current
 * page. The label is null when that page is missing or has no button.
 */
package app.injection

import app.analytics2.Event
import app.story2.StoryUi

internal val TAP_BUTTON_EVENT = { it: StoryUi ->
    val currentSlide = it.currentPage
    Event(
        name = "UserTapActionButton",
        parameters = mapOf(
            "story_id" to currentSlide?.storyId,
            "story_category_id" to it.categoryId,
            "story_category_name" to it.name,
            "story_quantity " to it.pages.size,
            "story_number " to it.currentPagePosition,
            "button_text  " to it.pages.getOrNull(it.currentPagePosition)?.button?.label
        )
    )
}
