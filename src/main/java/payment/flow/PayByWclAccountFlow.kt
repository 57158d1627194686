/*
 * Sends a Wcl account payment for the stored amount data and emits the unwrapped result once; if
 * getOrThrow throws, the error reaches the caller and nothing is emitted.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import app.payment.model.AmountPaymentData
import kotlinx.coroutines.flow.FlowCollector

class PayByWclAccountFlow(
    private val owner: PaymentRepositoryImpl,
    private val paymentAmountData: AmountPaymentData
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.sendPaymentByWclAccountRequest(paymentAmountData).getOrThrow()
        collector.emit(result)
    }
}
