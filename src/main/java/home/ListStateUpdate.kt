/*
 * Turns a stories Resource into a HomeScreenState reducer for storiesLce. Loading and Error pass
 * through unchanged. Success maps each Story to a StoryUi that keeps only the page count, so three
 * pages become pagesSize = 3.
 */
package home

import app.story.Story
import obnonia.StoryUi
import resource.Resource

class ListStateUpdate(private val result: Resource<List<Story>>) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState {
        val newStories = when (result) {
            is Resource.Loading -> result
            is Resource.Error -> result
            is Resource.Success -> Resource.Success(result.data.map { story ->
                StoryUi(name = story.name, categoryId = story.categoryId, previewUrl = story.previewUrl, isViewed = story.isViewed, pagesSize = story.pages.size)
            })
        }
        return state.copy(storiesLce = newStories)
    }
}
