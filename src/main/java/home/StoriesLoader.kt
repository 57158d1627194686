package home

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Загрузка сторис.
 */
class StoriesLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        viewModel.authTokenProvider.invoke()
            .collect(StoriesCollector(viewModel))
    }

    private class StoriesCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            viewModel.updateState(ListStateUpdate(value))
        }
    }
}
