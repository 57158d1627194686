/*
 * Sends the stored PaymentRequest through the repository and emits the unwrapped result once; a
 * throw from getOrThrow propagates before any emission.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import shared.PaymentRequest
import kotlinx.coroutines.flow.FlowCollector

class SendPaymentRequestFlow(
    private val owner: PaymentRepositoryImpl,
    private val paramRequest: PaymentRequest
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.sendPaymentRequest(paramRequest).getOrThrow()
        collector.emit(result)
    }
}
