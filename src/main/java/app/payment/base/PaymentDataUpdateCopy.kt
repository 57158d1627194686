/*
 * A reusable state reducer. Given a screen state, it returns a copy whose order id, prices, option
 * list and selection come from its constructor values, and leaves every other field unchanged.
 */
package app.payment.base

import app.payment.model.PaymentServiceData
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentScreenState

class PaymentDataUpdateCopy(
    private val selectedOption: PaymentItemUi.PaymentOptionUi?,
    private val options: List<PaymentItemUi>,
    private val paymentData: PaymentServiceData
) : (PaymentScreenState) -> PaymentScreenState {

    override fun invoke(state: PaymentScreenState): PaymentScreenState = state.copy(
        orderId = paymentData.orderId,
        selectedPaymentItem = selectedOption,
        paymentItems = options.toMutableList(),
        oldPrice = paymentData.oldPrice,
        priceWithDiscount = paymentData.priceWithDiscount,
    )
}
