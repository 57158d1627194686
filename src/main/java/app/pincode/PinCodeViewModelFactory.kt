/*
 * Lets ViewModelProvider get the view model from the fragment's injected provider, which must be
 * assigned before the first request.
 */
package app.pincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PinCodeViewModelFactory(private val fragment: BasePinCodeFragment) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        @Suppress("UNCHECKED_CAST")
        return fragment.pinCodeViewModelProvider.get() as VM
    }
}
