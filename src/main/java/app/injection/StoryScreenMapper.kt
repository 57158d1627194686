/*
 * Wraps a function from a story to any value so it can be passed as a named mapper. It has two
 * shared instances: one maps a story with visibility set to false, and the other builds the
 * story-screen analytics event.
 */
package app.injection

import app.analytics.events.StoryScreenEvent
import app.story2.StoryUi
import app.story2.mapping.withVisibility

class StoryScreenMapper(
    private val map: (StoryUi) -> Any
) : (StoryUi) -> Any {

    override fun invoke(story: StoryUi): Any = map(story)

    companion object {

        val MAP_TO_STORY_UI = StoryScreenMapper { it ->
            it.withVisibility(false)
        }

        val MAP_TO_ANALYTICS = StoryScreenMapper { it ->
            val currentSlide = it.currentPage()
            StoryScreenEvent(
                name = "StoryScreen",
                parameters = mapOf(
                    "story_id" to currentSlide?.id,
                    "story_category_id" to it.categoryId,
                    "story_category_name" to it.name,
                    "story_quantity " to it.pages.size,
                    "story_number " to it.currentPagePosition,
                    "action_button" to (it.pages.getOrNull(it.currentPagePosition)?.button != null),
                    "button_text  " to (it.pages.getOrNull(it.currentPagePosition)?.button?.label)
                )
            )
        }
    }
}
