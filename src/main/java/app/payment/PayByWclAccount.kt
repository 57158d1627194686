/*
 * Applies a WclAccount payment result to screen state, clearing any earlier error, then dismisses
 * payment on success or posts the failure message.
 */
package app.payment

import app.payment.model.PaymentByWclAccountRequestData
import resource.Resource
import payment.ui.state.DismissPaymentEvent
import payment.ui.state.ErrorPaymentActionEvent

internal fun PaymentViewModel.onPayByWclAccount(state: Resource<PaymentByWclAccountRequestData>) {
    updateState {
        copy(
            isLoading = state is Resource.ActionLoading,
            error = null
        )
    }

    // Loading and other states post nothing; they only change the flags set above.
    when (state) {
        is Resource.Success -> eventBus.post(DismissPaymentEvent)
        is Resource.ActionError -> eventBus.post(ErrorPaymentActionEvent(state.error.message))
        is Resource.ActionLoading -> { }
        else -> { }
    }
}
