/*
 * Looks up the status of the stored paymentId and emits it once; if getOrThrow throws, the
 * collector receives nothing.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusFlow(
    private val owner: PaymentRepositoryImpl,
    private val paymentId: String
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.getPaymentStatus(paymentId).getOrThrow()
        collector.emit(result)
    }
}
