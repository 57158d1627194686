/*
 * Requests a new card binding and emits the unwrapped result once; if getOrThrow throws, the emit
 * is skipped.
 */
package payment.flow

import app.payment.data.PaymentRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class BindNewCardFlow(
    private val owner: PaymentRepositoryImpl
) {
    public suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = owner.bindNewCard().getOrThrow()
        collector.emit(result)
    }
}
