package ru.galvofen.lifestyle.presentation.dormeBex

import ellavex.WclEventRegistrationUrlParam
import ellavex.WclEventRegistrationUrlUseCaseImpl

/**
 * Fetches the registration link for the view model's eventUid and posts it to the screen.
 */
class OpenEventByParamsCoroutine(
    private val viewModel: DormeBexViewModel
) {
    suspend fun openEvent() {
        val useCase = viewModel.tagRepository as WclEventRegistrationUrlUseCaseImpl
        val result = useCase.runSuspended(
            WclEventRegistrationUrlParam(viewModel.eventUid, "")
        )

        viewModel.eventBus.postEvent(DormeBexUiEvent.OpenEvent(result))
    }
}
