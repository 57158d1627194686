package app.injection

import app.stories.StoriesUseCaseImpl
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel

/**
 * Sends the new like state of a story to the repository.
 */
class ToggleLikeCoroutine(
    private val viewModel : MelreRaViewModel,
    private val storyId : Int,
    private val storyIndex : Int,
    private val isLiked : Boolean,
) {
    /**
     * The cast throws ClassCastException when storyRepository is anything other than a
     * StoriesUseCaseImpl.
     */
    suspend operator fun invoke() {
        (viewModel.storyRepository as StoriesUseCaseImpl)
            .likeStory(storyId, storyIndex, isLiked)
    }
}
