package paymentstatus

import androidx.lifecycle.ViewModel

/**
 * The view model of the payment status screen, built by its factory (MainComponent id 30).
 */
class PaymentStatusViewModel : ViewModel() {

    interface Factory {
        fun create(): PaymentStatusViewModel
    }
}
