/*
 * Passes the stored list of payment service infos to sendPaymentMethods and emits the unwrapped
 * result once; if getOrThrow throws, the collector gets no value.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class ServicePaymentDataFlow(
    private val owner: PaymentRepositoryImpl,
    private val paymentMethods: ArrayList<app.payment.model.PaymentServiceInfo>
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.sendPaymentMethods(paymentMethods).getOrThrow()
        collector.emit(result)
    }
}
