/*
 * Returns a copy of a story slide with isLiked set to the given flag.
 */
package app.injection

import app.story2.StoryPageUi as StorySlide

class UpdateSlideSeenState(val isSeen: Boolean) : (StorySlide) -> StorySlide {

    override fun invoke(slides: StorySlide): StorySlide {
        return slides.copy(
            isLiked = isSeen
        )
    }
}
