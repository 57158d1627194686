package home

import app.story.Story
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Загрузка сторис.
 */
class StoriesLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        viewModel.storiesUseCase(viewModel.state.cityCode)
            .collect(StoriesCollector(viewModel))
    }

    private class StoriesCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<Story>>> {
        override suspend fun emit(value: Resource<List<Story>>) {
            viewModel.updateState(ListStateUpdate(value))
        }
    }
}
