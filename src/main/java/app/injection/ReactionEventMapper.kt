/*
 * Builds a reaction analytics event from the story's current page id, category id and name, page
 * count and position. A true flag gives the give-reaction event and false gives the
 * remove-reaction event.
 */
package app.injection

import app.analytics.events.UserGiveReactionEvent
import app.analytics.events.UserRemoveReactionEvent
import app.common.params.NamedParams
import app.story2.StoryUi

class ReactionEventMapper(
    private val isOpening: Boolean
) : (StoryUi) -> NamedParams {

    override fun invoke(storyUi: StoryUi): NamedParams {
        val currentSlide = storyUi.currentPage

        // story_id is null when the story has no current page.
        return mapOf(
            "story_id" to currentSlide?.storyId,
            "story_category_id" to storyUi.categoryId,
            "story_category_name" to storyUi.name,
            "story_quantity " to storyUi.pages.size,
            "story_number " to storyUi.currentPagePosition
        ).let { params ->
            if (isOpening) {
                UserGiveReactionEvent("UserGiveReaction", params)
            } else {
                UserRemoveReactionEvent("UserRemoveReaction", params)
            }
        }
    }
}
