/*
 * Reads the payment item from the fragment's arguments and hands it to the fragment's injected
 * assisted factory. The saved-state handle and the key go unused.
 */
package paymenthistory.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.shared.binding.getPaymentDetails
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi

class PaymentDetailsViewModelFactory(owner: SavedStateRegistryOwner, defaultArgsBundle: Bundle?, private val fragment: PaymentDetailsFragment) : AbstractSavedStateViewModelFactory(owner, defaultArgsBundle) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val payment = fragment.arguments?.let {
            // From API 33 a helper reads the item. Below that, getParcelable reads it by key, and
            // a value of the wrong type or missing arguments yields null.
            if (Build.VERSION.SDK_INT >= 33) it.getPaymentDetails() else it.getParcelable<Parcelable>("payment_details_key") as? PaymentHistoryItemUi
        }
        return fragment.factory.create(payment) as T
    }
}
