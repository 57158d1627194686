/*
 * Fetches the InBody key for InBodyViewModel by collecting the key use case's flow. isFullLoading
 * in the shared screen state is raised when collection starts and lowered when it ends, including
 * on failure or cancellation. Each successful result writes its key into inBodyKey. Each failure
 * goes to the view model's postThrowableError instead of the state.
 */
package app.inbody2

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class InBodyKeyLoader(
    private val viewModel: InBodyViewModel
) {

    suspend fun load() {
        viewModel.inBodyKeyUseCase(Unit)
            .onStart { viewModel.updateState(SetFullLoadingState) }
            .onCompletion { viewModel.updateState(ClearFullLoadingState) }
            .collect { result ->
                result.onSuccess { key ->
                    viewModel.updateState {
                        it.copy(inBodyKey = key.key)
                    }
                }
                result.exceptionOrNull()?.let {
                    viewModel.postThrowableError(it, null)
                }
            }
    }

    private object SetFullLoadingState : (InBodyScreenState) -> InBodyScreenState {
        override fun invoke(viewState: InBodyScreenState): InBodyScreenState =
            viewState.copy(isFullLoading = true)
    }

    private object ClearFullLoadingState : (InBodyScreenState) -> InBodyScreenState {
        override fun invoke(viewState: InBodyScreenState): InBodyScreenState =
            viewState.copy(isFullLoading = false)
    }
}
