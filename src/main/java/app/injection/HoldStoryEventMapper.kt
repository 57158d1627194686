/*
 * Builds the hold-story analytics event from the story's current page id, category, page count and
 * current position. MelreRaCallbacks sends it when playback pauses.
 */
package app.injection

import app.analytics.events.UserHoldStory
import app.story2.StoryUi

internal val HOLD_EVENT = { it: StoryUi ->
    val currentSlide = it.currentPage
    UserHoldStory(
        name = "UserHoldStory",
        parameters = mapOf(
            "story_id" to currentSlide?.storyId,
            "story_category_id" to it.categoryId,
            "story_category_name" to it.name,
            "story_quantity " to it.pages.size,
            "story_number " to it.currentPagePosition
        )
    )
}
