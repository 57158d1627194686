package paymenthistory

import androidx.paging.CombinedLoadStates
import app.paymenthistory.handlePaymentHistoryState
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment

/**
 * The payment history list's load-state listener: hands each load state to the screen's
 * handlePaymentHistoryState (error, shimmer, empty view).
 */
class PaymentHistoryLoadStateListener(
    private val fragment: PaymentHistoryFragment,
) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        fragment.handlePaymentHistoryState(loadStates)
    }
}
