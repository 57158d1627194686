/*
 * Fetches the user's marketing agreement document using the isTable param and stores it in state.
 */
package app.emailchange

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel

class LoadMarketingDocCoroutine(private val viewModel: ChangeEmailViewModel) {

    suspend fun execute() {
        val marketingDoc = viewModel.getUserMarketingAgreementUseCase.process(
            viewModel.params.isTable
        )
        // A null result leaves any earlier document in place rather than clearing it.
        if (marketingDoc != null) {
            viewModel.updateState { state -> state.copy(marketingDoc = marketingDoc) }
        }
    }
}
