/*
 * Implements StoriesUseCase by passing like, unlike and view marking to StoriesRepository and
 * returning its Result unchanged. The repository and ClubRemoteSource are public, so
 * StoriesFlowCollector can reach them.
 */
package app.stories

import clubdata.ClubRemoteSource
import stories.api.StoriesUseCase

class StoriesUseCaseImpl(
    val storiesRepository: StoriesRepository,
    val userProfileManager: ClubRemoteSource
) : StoriesUseCase {


    override suspend fun likeStory(storyId: Int, userId: Int, like : Boolean): Result<Unit> {
        // When like is false, unlikeStory is called. The repository takes userId before storyId,
        // which is the reverse of this method's parameter order.
        return if (!like) {
            storiesRepository.unlikeStory(userId, storyId)
        } else {
            storiesRepository.likeStory(userId, storyId)
        }
    }

    override suspend fun markAsViewed(storyId: Int): Result<Unit> {
        return storiesRepository.markAsViewed(storyId)
    }

}
