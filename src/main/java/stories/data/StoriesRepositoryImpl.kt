/*
 * Each method makes one API call inside runCatching, so any thrown exception comes back as a
 * failed Result instead of propagating.
 */
package stories.data

import app.stories.StoriesRepository
import app.stories.api.StoriesApi
import app.story.Story
import app.stories.mapper.StoryMapper

class StoriesRepositoryImpl(
    private val storiesApi: StoriesApi
) : StoriesRepository {

    override suspend fun getStories(categoryId: Int): Result<List<Story>> {
        return runCatching {
            // Maps every API item to a domain Story in the API's order; a mapping exception fails
            // the whole result.
            storiesApi.getStories(categoryId).map(StoryMapper::toDomain)
        }
    }

    override suspend fun likeStory(storyId: Int, categoryId: Int): Result<Unit> {
        return runCatching {
            storiesApi.likePublication(storyId, categoryId)
        }
    }

    override suspend fun markAsViewed(storyId: Int): Result<Unit> {
        return runCatching {
            storiesApi.viewCategory(storyId)
        }
    }

    override suspend fun unlikeStory(storyId: Int, categoryId: Int): Result<Unit> {
        return runCatching {
            storiesApi.unlikePublication(storyId, categoryId)
        }
    }
}
