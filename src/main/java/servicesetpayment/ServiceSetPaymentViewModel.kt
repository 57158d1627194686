package servicesetpayment

import androidx.lifecycle.ViewModel

/**
 * The view model of the service set payment screen, built by its factory (MainComponent id 118).
 */
class ServiceSetPaymentViewModel : ViewModel() {

    interface Factory {
        fun create(): ServiceSetPaymentViewModel
    }
}
