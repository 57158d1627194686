/*
 * Posts a "write" action for the argument city code and records the outcome in state. On success
 * onFailureUnderstand becomes false. On failure the error is posted first, then the flag is set to
 * true.
 */
package documents.chaindocs

import documents.PostChainDocsParams
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.documents.ChainDocsViewModel

suspend fun postUnderstandChainDocs(viewModel: ChainDocsViewModel) {
    viewModel.useCase(
        PostChainDocsParams(
            action = "write",
            code = viewModel.args.cityCode
        )
    ).collect(object : FlowCollector<Result<List<*>>> {
        override suspend fun emit(value: Result<List<*>>) {
            if (value.isSuccess) {
                viewModel.updateState { state -> state.copy(onFailureUnderstand = false) }
            }
            value.onFailure {
                // The error is posted before the flag is set, so error handling runs ahead of any
                // state-driven reaction.
                viewModel.postThrowableError(it, null)
                viewModel.updateState { state -> state.copy(onFailureUnderstand = true) }
            }
        }
    })
}
