package home

import app.stories.StoriesRepository
import app.story.Story
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import resource.asResource

/**
 * The stories row of the home screen: the stories of the city's chain, as a Resource that first
 * reports loading (StoriesLoader writes each one into the state).
 */
class GetHomeStoriesUseCase(private val repository: StoriesRepository) {

    operator fun invoke(cityCode: Int): Flow<Resource<List<Story>>> =
        flow { emit(repository.getStories(cityCode).getOrThrow()) }.asResource()
}
