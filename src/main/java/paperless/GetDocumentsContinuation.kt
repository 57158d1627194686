/*
 * Loads document templates through the view model's use cases and sends the outcome to either the
 * screen's event bus or the app-wide event channel. State is set to loading first. A status check
 * then classifies the fetch result together with the initial-loading flag, and each status sends
 * exactly one event. Only the error and no-internet statuses also clear loading.
 */
package paperless

import app.documents.DocsStatus
import app.events4.ResetPasswordEvent
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorViewModel

class GetDocumentsContinuation(private val viewModel: PaperlessErrorViewModel) {

    private object LoadingStateReducer : (PaperlessErrorState) -> PaperlessErrorState {
        override fun invoke(state: PaperlessErrorState): PaperlessErrorState {
            return PaperlessErrorState(isLoading = true)
        }
    }

    suspend operator fun invoke() {

        viewModel.updateState(LoadingStateReducer)

        val quaroLioResult = viewModel.quaroLioUseCase.getTemplates()
        val quaroLioStatus = viewModel.getQuaroLioStatusUseCase.checkStatus(
            quaroLioResult, viewModel.initialLoading
        )

        with(viewModel.eventBus) {
            when (quaroLioStatus) {
                DocsStatus.NoInternet -> {
                    addEvent(NoInternetEvent)
                    viewModel.updateState(NoInternetStateReducer)
                }

                DocsStatus.Error -> {
                    addEvent(ErrorEvent)
                    viewModel.updateState(ErrorStateReducer)
                }

                DocsStatus.HasDocuments -> {
                    // A failed result would still yield an empty list here, so the event is always
                    // sent for this status.
                    addEvent(DocumentsReceivedEvent(quaroLioResult.getOrNull() ?: emptyList()))
                }

                DocsStatus.NoSignatureRequired -> {
                    // This branch goes to the app-wide channel instead of the screen's bus and
                    // leaves the loading flag as it was.
                    viewModel.appEvents.send(ResetPasswordEvent)
                }
            }
        }
    }
}
