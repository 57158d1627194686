/*
 * Gives ViewModelProvider the view model supplied by PaymentHistoryFragment; create ignores
 * modelClass and casts whatever fragment.viewModelProvider.get() returns to the requested type.
 */
package app.paymenthistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment

class PaymentHistoryViewModelFactory(
    private val fragment: PaymentHistoryFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
