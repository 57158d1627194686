/*
 * Hosts the account payment screen: it supplies its view model to the payment base class and
 * forwards text changes to a listener found among its parents or activity.
 */
package payment.account

import analytics.AnalyticsSender
import android.content.Context
import androidx.fragment.app.viewModels
import app.payment.PaymentViewModel
import app.ui.extensions.findParentOrActivity
import javax.inject.Inject

class AccountPaymentFragment : BasePaymentFragment() {

    @Inject
    lateinit var factory: AccountPaymentViewModel.Factory
    @Inject
    override lateinit var analyticsSender: AnalyticsSender

    /**
     * The view model is built lazily through the saved-state factory, which reads the injected
     * factory, so that field must be set before first access.
     */
    private val viewModel: AccountPaymentViewModel by viewModels {
        AccountPaymentViewModelFactory(this, arguments, this)
    }

    override val paymentViewModel: PaymentViewModel
        get() = viewModel

    private var listener: AccountPaymentListener? = null

    override fun onPaymentScreenReady() {}

    override fun onTextChanged(text: String?) {
        // Null text is sent as an empty string, and nothing is sent while no listener is set.
        listener?.onTextChanged(text.orEmpty())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up again on each attach.
        listener = findParentOrActivity(AccountPaymentListener::class.java)
    }

    interface AccountPaymentListener {
        fun onTextChanged(text: String)
    }
}
