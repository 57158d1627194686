/*
 * Calls getAccountPaymentData with the stored params and emits the unwrapped value once; if
 * getOrThrow throws, nothing is emitted and the error propagates.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import app.payment.model.AccountPaymentParams
import kotlinx.coroutines.flow.FlowCollector

class AccountPaymentDataFlow(
    private val owner: PaymentRepositoryImpl,
    private val request: AccountPaymentParams
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.getAccountPaymentData(request).getOrThrow()
        collector.emit(result)
    }
}
