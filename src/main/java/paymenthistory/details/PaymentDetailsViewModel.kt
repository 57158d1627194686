/*
 * Takes the payment item from an assisted factory and uses it as its initial state. It exposes the
 * clipboard manager for copy actions and reports the screen opening once, on creation.
 */
package paymenthistory.details

import app.routing.NavigationRouter
import android.content.ClipboardManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi
import ui.base.StatefulViewModel

class PaymentDetailsViewModel @AssistedInject constructor(
    @Assisted val paymentHistoryItem: PaymentHistoryItemUi?,
    val clipboardManager: ClipboardManager?,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<PaymentDetailsState>() {

    override fun getAnalytics() = analyticsSender

    /**
     * This runs after the constructor properties are set. The label follows the same
     * single-operation rule as the fragment's label row.
     */
    init {
        eventBus.post(
            OpenPaymentHistoryDetailsScreenEvent(
                state.paymentHistoryItem?.amount,
                state.paymentHistoryItem?.operations?.singleOrNull()?.label
            )
        )
    }

    override fun createInitialState(): PaymentDetailsState = PaymentDetailsState(paymentHistoryItem)

    @AssistedFactory
    interface Factory {
        fun create(@Assisted paymentHistoryItem: PaymentHistoryItemUi?): PaymentDetailsViewModel
    }
}
