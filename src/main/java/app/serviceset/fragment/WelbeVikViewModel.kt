/*
 * Loads a list through GetZalbeDorUseCaseImpl and keeps it in ZalbeDorState, mapped to
 * ServiceSetUi, together with a loading flag. The load starts each time onStop runs, inside
 * viewModelScope. All state changes go through updateState from StatefulViewModel.
 */
package app.serviceset.fragment

import serviceset2.GetZalbeDorUseCaseImpl
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapping.toServiceSetUi
import app.routing.NavigationRouter

class WelbeVikViewModel(
    private val loadZalbeDorUseCase: GetZalbeDorUseCaseImpl,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ZalbeDorState>() {

    /**
     * Starts not loading, with an empty list, until the first load result arrives.
     */
    override fun createInitialState(): ZalbeDorState = ZalbeDorState(isLoading = false, zalbeDor = emptyList())

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        viewModelScope.launch {
            loadZalbeDorUseCase(Unit)
                .onStart {
                    updateState {
                        copy(isLoading = true)
                    }
                }
                .catch {
                    // An exception thrown by the flow only clears the loading flag here.
                    updateState {
                        copy(isLoading = false)
                    }
                }
                .collect {
                    it.onSuccess { list ->
                        updateState {
                            copy(isLoading = false, zalbeDor = list.map { it.toServiceSetUi() })
                        }
                    }.exceptionOrNull()?.also {
                        showErrorWithDefaults(it)
                    }
                }
        }
    }
}
