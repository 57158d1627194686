/*
 * Emits the binding status for the stored requestId once, after getOrThrow unwraps it; if
 * getOrThrow throws, nothing is emitted.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class CheckNewCardBindingStatusFlow(
    private val owner: PaymentRepositoryImpl,
    private val requestId: String
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.checkNewCardStatus(requestId).getOrThrow()
        collector.emit(result)
    }
}
