package servicesetcheckout

import androidx.lifecycle.ViewModel

/**
 * The view model of the service set checkout screen, built by its factory (MainComponent id 119).
 */
class ServiceSetCheckoutViewModel : ViewModel() {

    interface Factory {
        fun create(): ServiceSetCheckoutViewModel
    }
}
