/*
 * Turns a Resource of StoryModel lists into UI stories and writes them into MelreRaScreenState
 * together with the story position to open. Loading and error resources are passed through by a
 * cast. A success keeps only stories that have pages and copies each story, page and button field
 * by field. An empty success becomes an ActionError at position 0. Otherwise the position is the
 * first story whose categoryId equals viewModel.initialPosition, falling back to 0. That position
 * is also stored in the shared selectedIndex ref, so the caller can read it after the update.
 */
package app.injection

import app.story2.StoryUi as Story
import app.story2.StoryButtonUi as StoryButton
import app.story2.StoryPageUi as StoryPage
import kotlin.jvm.internal.Ref
import resource.Resource
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel
import melrera.MelreRaScreenState
import storiesmodel.StoryModel

/**
 * Puts the loaded stories into the screen state and selects the story of the requested category.
 */
class StoriesStateUpdater(
    private val stories : Resource<List<StoryModel>>,
    private val selectedIndex : Ref.IntRef,
    private val viewModel: MelreRaViewModel
) : (MelreRaScreenState) -> MelreRaScreenState {

    /**
     * The incoming state is only copied; every field not set in the returned copy is kept from p1.
     */
    override fun invoke(p1: MelreRaScreenState): MelreRaScreenState {
        // Stories without pages are dropped, the rest are mapped to their UI form
        @Suppress("UNCHECKED_CAST")
        val normalizedStories: Resource<List<Story>> = when (stories) {
            is Resource.ActionLoading,
            is Resource.ActionError -> stories as Resource<List<Story>>
            is Resource.Success -> {
                // Filtering runs before mapping. If every story lacks pages, the list ends up
                // empty and takes the error path below.
                val filtered = stories.data
                    .filter { it.pages.isNotEmpty() }
                val mapped = filtered.map { story ->
                    val pages = story.pages.map { page ->
                        val button = page.button
                            ?.let { StoryButton(it.label, it.link) }
                        // A page without a button keeps button as null.
                        StoryPage(
                            storyId = page.storyId,
                            imageUrl = page.imageUrl,
                            videoUrl = page.videoUrl,
                            name = page.name,
                            shortDescription = page.shortDescription,
                            displayTime = page.displayTime,
                            button = button,
                            isLiked = page.isLiked,
                        )
                    }
                    Story(
                        name = story.name,
                        categoryId = story.categoryId,
                        previewUrl = story.previewUrl,
                        isViewed = story.isViewed,
                        pages = pages,
                    )
                }
                Resource.Success(mapped)
            }
        }
        // This check also catches a success whose original list was empty.
        if (normalizedStories is Resource.Success && normalizedStories.data.isEmpty()) {
            val error = IllegalStateException("Received empty stories")
            return p1.copy(
                currentStories = Resource.ActionError(error),
                currentStoryPosition = 0,
            )
        }
        // Example of the position lookup: for categoryIds [5, 7, 9], an initialPosition of 7 gives
        // index 1, while 3 matches nothing and gives 0.
        val blocksArray = normalizedStories.dataOrNull()
        // A null list or indexOfFirst's -1 both end up as 0.
        val targetIndex = blocksArray
            ?.indexOfFirst { it.categoryId == viewModel.initialPosition }
            ?.takeIf { it != -1 }
            ?: 0
        // The ref is written on every return path except the empty-list error above, which leaves
        // it unchanged.
        selectedIndex.element = targetIndex
        return p1.copy(
            currentStories = normalizedStories,
            currentStoryPosition = targetIndex,
        )
    }
}
