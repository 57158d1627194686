/*
 * Function object that copies a story and applies transform to each page whose storyId matches,
 * leaving the other pages as they are.
 */
package melrera

import app.story2.StoryUi as Story
import app.story2.StoryPageUi as StoryPage

class StoryStateUpdater(val storyId: Int, val transform: (StoryPage) -> StoryPage) :
    (Story) -> Story {

    override fun invoke(story: Story) = story.copy(
        pages = story.pages.map {
            if (it.storyId == this.storyId)
                transform(it)
            else
                it
        }
    )
}
