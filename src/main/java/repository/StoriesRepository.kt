package repository

import app.domain.user.GetUserParam
import app.domain.user.GetUserProfile
import app.story.Story
import app.story2.StoryButtonUi
import app.story2.StoryPageUi
import app.story2.StoryUi
import kotlinx.coroutines.flow.first
import resource.Resource

/**
 * The stories viewer's source: the stories of the chain of the user's stored city
 * (app.stories.StoriesRepository over StoriesApi) in their screen form, and the viewed marks.
 */
class StoriesRepository(
    private val stories: app.stories.StoriesRepository,
    private val userProfile: GetUserProfile,
) {

    /** The stories with at least one page; a failed load, or none with pages, comes back as Resource.Error. */
    suspend fun getStories(): Resource<List<StoryUi>> {
        val cityCode = userProfile(GetUserParam()).first().getOrNull()?.cityCode
            ?: return Resource.ActionError(IllegalStateException("No stored user profile"))
        return stories.getStories(cityCode).fold(
            onSuccess = { list ->
                val stories = list.filter { it.pages.isNotEmpty() }.map(::toUi)
                if (stories.isEmpty()) Resource.ActionError(IllegalStateException("Received empty stories")) else Resource.Success(stories)
            },
            onFailure = { Resource.ActionError(it) },
        )
    }

    suspend fun markAsViewed(categoryId: Int) {
        stories.markAsViewed(categoryId)
    }

    /** A like or its removal of the page [publicationId] of the story [categoryId]. */
    suspend fun likeStory(categoryId: Int, publicationId: Int, isLiked: Boolean) {
        if (isLiked) stories.likeStory(publicationId, categoryId) else stories.unlikeStory(publicationId, categoryId)
    }

    private fun toUi(story: Story) = StoryUi(
        name = story.name,
        categoryId = story.categoryId,
        previewUrl = story.previewUrl,
        isViewed = story.isViewed,
        pages = story.pages.map { page ->
            StoryPageUi(
                storyId = page.storyId,
                imageUrl = page.imageUrl,
                videoUrl = page.videoUrl,
                name = page.name,
                shortDescription = page.shortDescription,
                displayTime = page.displayTime,
                button = page.button?.let { StoryButtonUi(it.label, it.link) },
                isLiked = page.isLiked,
            )
        },
    )
}
