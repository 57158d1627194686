package home

import app.story.Story
import obnonia.StoryUi
import resource.Resource

/**
 * Reducer that replaces only the stories resource; loading and error results are passed through
 * unchanged.
 */
class ListStateUpdate(private val result: Resource<List<Story>>) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState {
        val newStories = when (result) {
            is Resource.ActionLoading -> result
            is Resource.ActionError -> result
            is Resource.Success -> Resource.Success(result.data.map { story ->
                StoryUi(story.title, story.id, story.imageUrl, story.isViewed, story.slides.size)
            })
        }
        return state.copy(storiesLce = newStories)
    }
}
