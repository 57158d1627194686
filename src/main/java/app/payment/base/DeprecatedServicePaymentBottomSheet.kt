/*
 * Shows a payment sheet whose view model is built from the fragment arguments, and passes payment
 * results to a host that implements ServicePaymentView, which is looked up on attach. When a
 * payment URL arrives, the sheet opens a web payment dialog. When that dialog closes with a
 * confirmed payment, the sheet asks the repository for the order's payment status in the view
 * model's scope and then reports the confirmation to the host. The host hears of a dismissal only
 * when the arguments carry the flag for it.
 */
package app.payment.base

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.payment.PaymentViewModel
import app.payment.WebPaymentDialogHolder
import resource.asResource
import app.routing.NavigationRouter
import app.ui.extensions.findParentOrActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class DeprecatedServicePaymentBottomSheet : HiltPaymentServicesFragment() {

    @Inject
    lateinit var  analyticsSender: NavigationRouter

    @Inject
    lateinit var factory: DeprecatedServicePaymentViewModel.DeprecatedServicePaymentViewModelFactory

    /**
     * The view model is created lazily on first access through the saved-state factory, which
     * calls the injected factory, so factory must be injected before viewModel is first touched.
     */
    private val viewModel: DeprecatedServicePaymentViewModel by viewModels {
        DeprecatedServicePaymentSavedStateFactory(this, arguments, this)
    }

    /**
     * Null before onAttach; while it is null, every host callback below is skipped without error.
     */
    private var view: ServicePaymentView? = null

    /**
     * Callbacks the host must implement to receive URL launches, confirmation results,
     * cancellation, dismissal and the service ids.
     */
    interface ServicePaymentView {
        fun openPaymentUrl(
            paymentUrl: Uri,
            redirectUrl: String
        )

        fun onPaymentConfirmationChanged(isConfirmed: Boolean)

        fun onDismissed()

        fun onCancelled()
        fun showPaymentServices(paymentsServices: List<String>)
    }

    override val paymentViewModel: PaymentViewModel
        get() = viewModel
    override val analytics: NavigationRouter
        get() = analyticsSender

    /**
     * A null URL opens no dialog, but the host still gets the service ids either way.
     */
    override fun openPaymentUrl(paymentUrl: String?) {
        paymentUrl?.let {
            WebPaymentDialogHolder.WebPaymentDialogLauncher.showWebPaymentDialog(
                activity = requireActivity(),
                url = it,
                startActivityByUrl = { paymentUrl, redirectUrl ->
                    view?.openPaymentUrl(paymentUrl, redirectUrl)
                },
                onWebPaymentDialogDismissed = { isPaymentConfirmed ->
                    if (isPaymentConfirmed) {
                        // Запрашивает статус оплаты заказа в области видимости view model
                        viewModel.repository.checkPaymentStatus(viewModel.state.orderId)
                            .asResource()
                            .launchIn(viewModel.viewModelScope)
                    }
                    view?.onPaymentConfirmationChanged(isPaymentConfirmed)
                },
                snackbarText = ""
            )
        }

        // Sends the serviceId of every service the view model was built with, such as two ids for
        // a two-service sheet.
        view?.showPaymentServices(viewModel.paymentServices.map { it.serviceId })
    }

    /**
     * Only tells the host the sheet was cancelled; this method does not close the sheet itself.
     */
    override fun dismissSheet() {
        view?.onCancelled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looked up again on each attach, so a re-attached fragment gets its current host.
        view = findParentOrActivity(ServicePaymentView::class.java)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Missing arguments give null and a missing key gives false, so in both cases the host is
        // not notified.
        val isExitedFlagParameter = this.arguments?.getBoolean(
            "shouldBottomSheetDismissedInvokedKey"
        )

        if (isExitedFlagParameter == true) {
            view?.onDismissed()
        }
    }
}
