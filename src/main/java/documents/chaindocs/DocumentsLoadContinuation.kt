/*
 * Loads documents through the view model's repository flow. It raises isLoading when collection
 * starts and clears it when collection ends. Each emission that succeeds is mapped into UI items
 * and stored in state, and each failure goes to the view model's error display.
 */
package documents.chaindocs

import document.DocumentUi2
import documents2.DocumentData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel

suspend fun getDocuments(viewModel: DocumentsViewModel) {
    viewModel.repository(Unit)
        .onStart {
            // Runs before the first value is collected, so the loader shows even while the
            // repository is still waiting.
            viewModel.updateState { state -> state.copy(isLoading = true) }
        }
        .onCompletion {
            // onCompletion also runs when the flow fails or is cancelled, so isLoading does not
            // stay true.
            viewModel.updateState { state -> state.copy(isLoading = false) }
        }
        .collect(object : FlowCollector<Result<List<DocumentData>>> {
            override suspend fun emit(value: Result<List<DocumentData>>) {
                // Each successful emission replaces the whole list, field for field.
                if (value.isSuccess) {
                    val docs = value.getOrThrow().map {
                        DocumentUi2(
                            documentName = it.documentName,
                            creationDate = it.creationDate,
                            signDate = it.signDate,
                            documentLink = it.documentLink
                        )
                    }
                    viewModel.updateState { state -> state.copy(documents = docs) }
                }
                // A failed result leaves the current documents list unchanged and only reports the
                // error.
                value.onFailure {
                    viewModel.showErrorWithDefaults(it)
                }
            }
        })
}
