/*
 * A state reducer, callable as a function, that sets the selected payment item and copies every
 * other field unchanged.
 */
package app.payment

import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentScreenState

class PaymentStateUpdater(
    private val selectedItem: PaymentItemUi
) : (PaymentScreenState) -> PaymentScreenState {

    override fun invoke(state: PaymentScreenState): PaymentScreenState {
        return state.copy(selectedPaymentItem = selectedItem)
    }
}
