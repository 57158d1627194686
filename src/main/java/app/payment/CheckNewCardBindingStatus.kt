/*
 * Maps a card binding status result onto the screen's loading flag and posts the outcome as an
 * event.
 */
package app.payment

import resource.Resource
import payment.ui.state.CheckNewCardBindingStatusEvent
import ru.galvofen.lifestyle.features.payment.api.domain.model.CardBindingStatus

internal fun PaymentViewModel.onCheckNewCardBindingStatus(state: Resource<CardBindingStatus>) {
    updateState {
        copy(
            isLoading = state is Resource.ActionLoading
        )
    }

    // Action errors post FAIL, so listeners get the same event type for success and failure.
    when (state) {
        is Resource.Success -> eventBus.post(CheckNewCardBindingStatusEvent(state.data))
        is Resource.ActionError -> eventBus.post(CheckNewCardBindingStatusEvent(CardBindingStatus.FAIL))
        is Resource.ActionLoading -> { }
        else -> { }
    }
}
