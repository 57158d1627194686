/*
 * Posts a comment for the view model's current chain through its use case and turns the resulting
 * flow into screen state. run sets isLoading when the flow starts and clears it on completion or
 * error. It hands every emitted Result to ChainDocsCollector, which either replaces the document
 * list and unread indicator or reports the error.
 */
package documents.chaindocs

import documents.PostChainDocsParams
import documents2.ChainDocsData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi

class PostChainDocsCoroutine(
    private val viewModel: DocumentsViewModel,
    private val comment: String,
) {

    suspend fun run() {
        // The chain id is read from the view model when run is called, not when this object is
        // built.
        viewModel.useCase(PostChainDocsParams(comment, viewModel.chainId))
            .onStart {
                viewModel.updateState { copy(isLoading = true) }
            }
            .onCompletion {
                viewModel.updateState { copy(isLoading = false) }
            }
            .catch {
                viewModel.updateState { copy(isLoading = false) }
            }
            .collect(ChainDocsCollector(viewModel))
    }

    class ChainDocsCollector(private val viewModel: DocumentsViewModel) :
        FlowCollector<Result<List<ChainDocsData>>> {
        override suspend fun emit(value: Result<List<ChainDocsData>>) {
            value.onSuccess { list ->
                viewModel.updateState {
                    // The indicator is true only if some document is both unread and has a URL;
                    // one read document plus one unread with an empty URL gives false.
                    copy(
                        isCommonDocIndicator = list.any { doc -> !doc.read && doc.url.isNotEmpty() },
                        chainDocs = list.map {
                            ChainDocsDataUi(
                                url = it.url,
                                doctype = it.doctype,
                                title = it.title,
                                read = it.read
                            )
                        }
                    )
                }
            }
            value.onFailure { viewModel.showErrorWithDefaults(it) }
        }
    }
}
