/*
 * Loads stories for the user's city and emits them into a flow collector. fetchClubTypes supplies
 * the profile, and its cityCode selects the stories from the repository.
 */
package app.stories

import kotlinx.coroutines.flow.FlowCollector

class StoriesFlowCollector(private val collector: FlowCollector<List<Story>>, private val useCase: StoriesUseCaseImpl) {

    suspend fun collect() {
        // getOrThrow rethrows any failure, so nothing is emitted if either the profile or the
        // stories call fails.
        val profile = useCase.userProfileManager.fetchClubTypes().getOrThrow()
        val cityCode = profile.cityCode

        val stories = useCase.storiesRepository.getStories(cityCode).getOrThrow()
        collector.emit(stories)
    }
}
