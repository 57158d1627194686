/*
 * Submits the email change, first signing the marketing document when signing is requested and a
 * document is loaded.
 */
package app.emailchange

import kotlinx.coroutines.flow.catch
import resource.Resource

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel

class SubmitEmailCoroutine(
    private val needSign: Boolean,
    private val viewModel: ChangeEmailViewModel
) {
    suspend fun execute() {
        val state = viewModel.state
        // Without needSign or a stored document, confirmation goes ahead directly; for example,
        // needSign true with marketingDoc null still confirms.
        if (!needSign || !state.hasMarketingDoc) {
            viewModel.confirmEmailChange()
        } else {
            val marketingDoc = state.marketingDoc
            // Smart casts do not pass through hasMarketingDoc, so the null check is repeated.
            if (marketingDoc != null) {
                val docs = listOf(marketingDoc)
                val signFlow = viewModel.documentsUseCase.signPersonalDocs(docs)
                // Each emission and any error go to SignMarketingDocJob; launchIn returns at once,
                // so execute finishes before signing does.
                signFlow.onEach { SignMarketingDocJob(viewModel)(Resource.Success(it)) }
                    .catch { SignMarketingDocJob(viewModel)(Resource.ActionError(it)) }
                    .launchIn(viewModel.viewModelScope)
            }
        }
    }
}
