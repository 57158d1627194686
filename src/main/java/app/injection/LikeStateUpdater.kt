package app.injection

import app.binding.support.ViewBindings
import melrera.MelreRaScreenState
import melrera.StoryStateUpdater

/**
 * Updates the like flag of the story at [index] inside the details screen state.
 */
class LikeStateUpdater(
    private val index: Int,
    private val storyId: Int,
    private val liked: Boolean
) : (MelreRaScreenState) -> MelreRaScreenState {
    /**
     * The index selects which story in the screen state changes; storyId and liked go on to
     * StoryStateUpdater through UpdateSlideSeenState.
     */
    override fun invoke(p1: MelreRaScreenState): MelreRaScreenState {
        return ViewBindings.updateStoryAt(p1, index, StoryStateUpdater(storyId, UpdateSlideSeenState(liked)))
    }
}
