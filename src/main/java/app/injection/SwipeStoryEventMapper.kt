/*
 * Builds a swipe analytics event from the story's current page id, category id and name, page
 * count and position. A true flag gives the swipe-right event and false gives the swipe-left
 * event.
 */
package app.injection

import app.analytics.events.UserSwipeStoryLeftEvent
import app.analytics.events.UserSwipeStoryRightEvent
import app.common.params.NamedParams
import app.story2.StoryUi

class SwipeStoryEventMapper(
    private val isLeftToRight: Boolean
) : (StoryUi) -> NamedParams {

    override fun invoke(storyUi: StoryUi): NamedParams {
        val currentSlide = storyUi.currentPage()

        // story_id is null when the story has no current page.
        return mapOf(
            "story_id" to currentSlide?.id,
            "story_category_id" to storyUi.categoryId,
            "story_category_name" to storyUi.name,
            "story_quantity " to storyUi.pages.size,
            "story_number " to storyUi.currentPagePosition
        ).let { params ->
            if (isLeftToRight) {
                UserSwipeStoryRightEvent("UserSwipeStoryRight", params)
            } else {
                UserSwipeStoryLeftEvent("UserSwipeStoryLeft", params)
            }
        }
    }
}
