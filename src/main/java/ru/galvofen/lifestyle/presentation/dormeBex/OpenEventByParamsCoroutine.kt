/*
 * Calls execute on the view model's tagRepository with the view model's eventUid to get an event
 * registration link, then posts that link to the view model as an OpenEvent.
 */
package ru.galvofen.lifestyle.presentation.dormeBex

import ellavex.WclEventRegistrationUrlParam

internal class OpenEventByParamsCoroutine(
    private val viewModel: DormeBexViewModel
) {
    suspend fun openEvent() {
        val useCase = viewModel.tagRepository
        val result = useCase.execute(
            WclEventRegistrationUrlParam(viewModel.eventUid, "")
        )

        viewModel.postEvent(DormeBexUiEvent.OpenEvent(result))
    }
}
