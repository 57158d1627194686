package app.payment.base

import app.payment.PaymentSheetFragment
import app.payment.PaymentViewModel
import app.routing.NavigationRouter

/**
 * The services' payment sheet as PaymentSheetFragment: its view model is the sheet's payment model,
 * its analytics sender the sheet's analytics.
 */
abstract class ServicePaymentSheetBase : PaymentSheetFragment() {

    abstract val viewModel: PaymentViewModel

    abstract var analyticsSender: NavigationRouter

    override val paymentViewModel: PaymentViewModel get() = viewModel

    override val analytics: NavigationRouter get() = analyticsSender
}
