/*
 * Deletes the report by collecting viewModel.router for the current userId. Each success result
 * posts ReportDeleted to the event bus, and each failure result posts a delete error text.
 */
package app.inbody2

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportViewModel
import text.TextResource
import inbodyreport.ReportDeleted

class DeleteReportAction(
    private val viewModel: InBodyReportViewModel
) {

    suspend operator fun invoke() {
        viewModel.router.invoke(viewModel.userId).onStart {
            viewModel.updateState { copy(isLoading = true) }
        }.onCompletion {
            // onCompletion also runs when the flow fails or is cancelled, so isLoading is cleared
            // on every exit.
            viewModel.updateState { copy(isLoading = false) }
        }.collect { result ->
            if (result.isSuccess) {
                viewModel.eventBus.post(ReportDeleted)
            }
            result.exceptionOrNull()?.let {
                viewModel.postError(
                    TextResource.ShowErrorState(
                        stateDescription = StringIds.inbody_report_error_delete,
                    ),
                )
            }
        }
    }
}
