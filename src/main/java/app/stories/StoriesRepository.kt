package app.stories

import app.story.Story

/**
 * The stories of a city's chain and the user's marks on them (stories.data.StoriesRepositoryImpl
 * over StoriesApi). Failures come back as Result.failure.
 */
interface StoriesRepository {

    suspend fun getStories(categoryId: Int): Result<List<Story>>

    suspend fun likeStory(storyId: Int, categoryId: Int): Result<Unit>

    suspend fun markAsViewed(storyId: Int): Result<Unit>

    suspend fun unlikeStory(storyId: Int, categoryId: Int): Result<Unit>
}
